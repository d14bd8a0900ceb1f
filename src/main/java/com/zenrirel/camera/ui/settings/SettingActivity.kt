/*
 * Settings screen: it inflates its layout through data binding and hands itself to the binding.
 * Its three actions either open WebViewActivity with a URL and title taken from string resources,
 * or close the screen.
 */
package com.zenrirel.camera.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zenrirel.camera.R
import com.zenrirel.camera.databinding.ActivitySettingBinding
import com.zenrirel.camera.ui.misc.WebViewActivity

class SettingActivity : AppCompatActivity() {
    lateinit var mBinding: ActivitySettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        // Exposes this activity to the layout's binding variable, so binding expressions there can
        // reach its methods.
        mBinding.activity = this
    }

    fun onClickPrivacy() {
        // The "url" and "title" keys are the only extras sent to WebViewActivity, and
        // onClickFeedback sends the same pair.
        val bundle = Bundle()
        bundle.putString("url", getString(R.string.privacy_url))
        bundle.putString("title", getString(R.string.a_n_p_title))

        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun onClickFeedback() {
        val bundle = Bundle()
        bundle.putString("url", getString(R.string.feedback_url))
        bundle.putString("title", getString(R.string.feedback_title))

        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun onClickBack() {
        finish()
    }
}
