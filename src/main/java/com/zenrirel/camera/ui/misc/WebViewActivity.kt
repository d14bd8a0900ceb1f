/*
 * Opens a page in a BaseWebView using the "url", "title" and "cookies" extras. A non-empty title
 * goes straight into the header; otherwise the web view gets the header view to fill in from the
 * page. A PaxWebChromeClient is installed on the web view, and this activity forwards activity
 * results and the outcome of permission requests 103 to 106 to it. Back first steps through web
 * history and finishes with RESULT_OK only when no history is left. Resume and pause are passed on
 * to the web view.
 */
package com.zenrirel.camera.ui.misc

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zenrirel.camera.R
import com.zenrirel.camera.databinding.ActivityWebviewBinding
import com.zenrirel.camera.utils.CommonUtils
import com.zenrirel.camera.utils.MyToast
import com.zenrirel.camera.utils.StatusBarUtil

class WebViewActivity : AppCompatActivity() {
    private var mWebContent: BaseWebView? = null
    private var mCookies: List<String>? = null
    private var mChromeClient: PaxWebChromeClient? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置状态栏透明
        StatusBarUtil.setImmersiveStatusBar(this, true)
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        val intent: Intent = getIntent()
        val bundle: Bundle? = intent.getExtras()
        // The empty defaults send a launch without extras down the invalid-address toast branch.
        var url: String? = ""
        var title: String? = ""
        if (bundle != null) {
            url = bundle.getString("url")
            title = bundle.getString("title")
            mCookies = bundle.get("cookies") as List<String>?
        }
        // Created with this activity before the layout is set, so it is ready when the web view is
        // bound.
        mChromeClient = PaxWebChromeClient(this)
        val dataBinding: ActivityWebviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        mWebContent = dataBinding.webView
        // Replaces the chrome client that BaseWebView installs in its constructor.
        mWebContent!!.setWebChromeClient(mChromeClient)
        val root : View = dataBinding.root
        // The header back button finishes at once with RESULT_OK and skips web history, unlike the
        // system back button.
        root.findViewById<AppCompatImageView>(R.id.page_back).setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        if (TextUtils.isEmpty(title)) {
            dataBinding.webView.setTextViewTitle(root.findViewById<AppCompatTextView>(R.id.page_title))
        } else {
            root.findViewById<AppCompatTextView>(R.id.page_title).text = title
        }
        // For a null or empty url, only a toast appears; the activity stays open with a blank
        // page.
        if (!TextUtils.isEmpty(url)) {
            dataBinding.webView.loadUrl(url!!)
        } else {
            CommonUtils.showToast("网页地址无效")
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarding onResume and onPause lets the web view pause and resume its own work along
        // with the activity.
        mWebContent!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebContent!!.onPause()
    }

    // 处理返回按钮
    public override fun onBackPressed() {
        // true means the web view had no history left; otherwise it has already stepped back one
        // page.
        if (mWebContent!!.canGoBackPressed()) {
            setResult(RESULT_OK)
            finish()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The chrome client sees the result before the base class handles it.
        mChromeClient!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Each code names what to open after permission is granted: 103 camera, 104 image
            // file, 105 video file, 106 any file.
            103, 104, 105, 106 -> {
                // An empty result array, as when the request is interrupted, leaves the chrome
                // client neither opened nor cancelled.
                if (grantResults.size > 0) {
                    val deniedPermissions: MutableList<String> = ArrayList()
                    // permissions and grantResults are parallel arrays, so the same index pairs
                    // each permission with its result.
                    for (loop in grantResults.indices) {
                        val grantResult :Int = grantResults.get(loop)
                        val permission: String = permissions.get(loop)
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission)
                        }
                    }
                    // All permissions must be granted. For example, request 104 with every result
                    // granted calls openImageFile, and any code other than 103 to 105 calls
                    // openAnyFile(null).
                    if (deniedPermissions.isEmpty()) {
                        if (requestCode == 103) {
                            mChromeClient!!.openCamera()
                        } else if (requestCode == 104) {
                            mChromeClient!!.openImageFile()
                        } else if (requestCode == 105) {
                            mChromeClient!!.openVideoFile()
                        } else {
                            mChromeClient!!.openAnyFile(null)
                        }
                    } else {
                        // A single denial cancels the pending chooser. Code 103 then shows the
                        // camera and album message, and every other code shows the storage
                        // message.
                        mChromeClient!!.cancel()
                        if (requestCode == 103) {
                            MyToast.show("请前往权限管理开启相机和相册相关权限")
                        } else {
                            MyToast.show("获取存储权限失败，请前往权限管理开启存储权限")
                        }
                    }
                }
            }
            else -> {}
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
