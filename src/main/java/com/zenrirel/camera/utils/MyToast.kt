/*
 * Shows text as a toast centered on the screen, using the custom layout R.layout.toast_layout.
 * show uses the short duration and showLong the long one.
 */
package com.zenrirel.camera.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.zenrirel.camera.MyApplication
import com.zenrirel.camera.R

object MyToast {
    fun show(msg: String) {
        show(msg, Toast.LENGTH_SHORT)
    }

    fun showLong(msg: String) {
        show(msg, Toast.LENGTH_LONG)
    }

    private fun show(message: String, duration: Int) {
        val mApplication: Context? = MyApplication.sApplicationInstance
        // A fresh view is inflated on each call. The message goes into its toast_tv TextView,
        // which the layout must contain.
        val view = View.inflate(mApplication, R.layout.toast_layout, null)
        val toastTV = view.findViewById<TextView>(R.id.toast_tv)
        toastTV.text = message
        val toast = Toast(mApplication)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = duration
        toast.view = view
        toast.show()
    }
}
