/*
 * Starts the ad SDK with an app id and the app's display name, then reports success to the rest of
 * the app through EventBus.
 */
package com.zenrirel.camera.future

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zenrirel.camera.R
import com.zenrirel.camera.constant.Constant
import com.zenrirel.camera.message.EventBusMessage
import org.greenrobot.eventbus.EventBus

/**
 * Starts the CSJ ad SDK and hands out its ad manager.
 */
object TTAdManagerHolder {
    private const val TAG = "TTAdManagerHolder"

    fun init(context: Context) {
        val config = TTAdConfig.Builder()
            .appId(Constant.SDK.TT_APPID)
            .appName(context.getString(R.string.app_name))
            .build()
        TTAdSdk.init(context, config, object : TTAdSdk.InitCallback {
            override fun success() {
                Log.d(TAG, "success")
                // Subscribers of the default bus learn that the SDK is ready from this message. On
                // failure only a log line is written and nothing is posted, so no message reaches
                // them.
                EventBus.getDefault().post(EventBusMessage("CSJ_INIT_SUCCESS", ""))
            }

            override fun fail(code: Int, msg: String?) {
                Log.e(TAG, "fail: $code $msg")
            }
        })
    }

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }
}
