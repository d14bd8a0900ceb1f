/*
 * Second consent step, shown after a refusal, that cannot be cancelled. Exiting ends the process.
 * Viewing the privacy text again closes this dialog and reopens AgreementAndPrivacyPopup with the
 * listener kept here.
 */
package com.zenrirel.camera.ui.misc

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import butterknife.ButterKnife
import butterknife.OnClick
import com.zenrirel.camera.R
import kotlin.system.exitProcess

class AgreementAndPrivacyPopupAgain (context: Context) : AppCompatDialog(context) {
    private var mOnClickListener: AgreementAndPrivacyPopup.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dlg_agreement_privacy_again)
        ButterKnife.bind(this)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    @OnClick(R.id.exit_app, R.id.view_privacy)
    fun onUserAction(view: View) {
        if (view.id == R.id.exit_app) {
            // Ends the process at once with status 0; no dismiss or callback runs first.
            exitProcess(0)
        } else if (view.id == R.id.view_privacy) {
            dismiss()
            val popup = AgreementAndPrivacyPopup(context)
            // Passes the listener on so that agreeing in the reopened dialog still reaches the
            // original caller.
            popup.setOnClickListener(mOnClickListener)
            popup.show()
        }
    }

    fun setOnClickListener(onClickListener: AgreementAndPrivacyPopup.OnClickListener?) {
        mOnClickListener = onClickListener
    }
}
