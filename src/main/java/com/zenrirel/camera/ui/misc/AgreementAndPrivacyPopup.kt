/*
 * Shows a consent dialog that the user cannot dismiss by tapping outside it or pressing back, so a
 * choice is forced. Its text links to the privacy page, and two buttons are bound through
 * ButterKnife. Agreeing records consent through SettingUtils, closes the dialog and notifies the
 * listener. Disagreeing swaps in AgreementAndPrivacyPopupAgain and passes the same listener on.
 * That dialog can reopen this one, so the listener travels back and forth until the user agrees or
 * exits.
 */
package com.zenrirel.camera.ui.misc

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenrirel.camera.R
import com.zenrirel.camera.utils.SettingUtils

class AgreementAndPrivacyPopup (context: Context) : AppCompatDialog(context) {
    private var mDetailWholeTextView: AppCompatTextView? = null
    /**
     * The property and the chained setter below both write this one listener; null means agreeing
     * only records consent.
     */
    var onClickListener: OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dlg_agreement_privacy)
        // Binding must follow setContentView so the two @OnClick button ids can be found in the
        // inflated layout.
        ButterKnife.bind(this)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        initInfo()
        // Together with setCancelable(false), this leaves the two buttons as the only way out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    @OnClick(R.id.a_n_p_agree, R.id.a_n_p_disagree)
    fun onUserAction(view: View) {
        if (view.id == R.id.a_n_p_agree) {
            // Consent is stored before the listener runs, so code started by onPositiveClick
            // already sees the agreed state.
            SettingUtils.agreePrivacy()
            dismiss()
            if (onClickListener != null) {
                onClickListener!!.onPositiveClick()
            }
        } else if (view.id == R.id.a_n_p_disagree) {
            dismiss()
            // The replacement dialog gets this dialog's context and the current listener, so
            // agreeing later still reaches the same callback.
            val popup = AgreementAndPrivacyPopupAgain(context)
            popup.setOnClickListener(onClickListener)
            popup.show()
        }
    }

    fun initInfo() {
        // Relies on the layout set in onCreate, which calls this method only after setContentView.
        mDetailWholeTextView = findViewById(R.id.privacy_detail_whole)
        // The link below is appended after this text, so the view reads "查看完整版《隐私政策》" and only the
        // appended six characters carry the spans.
        mDetailWholeTextView!!.text = "查看完整版"

        //设置部分文字点击事件
        val ssInfo: SpannableStringBuilder = SpannableStringBuilder("《隐私政策》")
        ssInfo.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val bundle = Bundle()
                // The "url" and "title" keys match what WebViewActivity reads from its extras.
                bundle.putString("url", context.getString(R.string.privacy_url))
                bundle.putString("title", context.getString(R.string.a_n_p_title))
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            @SuppressLint("ResourceAsColor")
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = R.color.color_418FDE
                ds.isUnderlineText = false //去掉下划线
            }
        }, 0, ssInfo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Covers the same range as the clickable span and fixes the link text colour.
        ssInfo.setSpan(
            ForegroundColorSpan(Color.parseColor("#418FDE")),
            0,
            ssInfo.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mDetailWholeTextView!!.append(ssInfo)
        
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        mDetailWholeTextView!!.movementMethod = LinkMovementMethod.getInstance()

        // 去掉点击链接时的高亮背景
        mDetailWholeTextView!!.highlightColor = Color.TRANSPARENT
    }

    interface OnClickListener {
        fun onPositiveClick()
    }

    /**
     * The var above already makes a JVM setter with this signature, so a different JVM name is
     * needed for this chaining version to compile.
     */
    @JvmName("setOnClickListener_2")
    fun setOnClickListener(onClickListener: OnClickListener?): AgreementAndPrivacyPopup {
        this.onClickListener = onClickListener
        return this
    }
}
