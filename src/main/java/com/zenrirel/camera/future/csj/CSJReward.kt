/*
 * Requests a reward video for the given activity and shows it as soon as it loads. The rewarded
 * flag, kept per instance, becomes true when the video completes or the SDK verifies the reward.
 * Only then does closing the ad post an EventBusMessage. Load errors are logged and shown as a
 * toast, while a null ad ends the request silently.
 */
package com.zenrirel.camera.future.csj

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.zenrirel.camera.constant.Constant
import com.zenrirel.camera.future.TTAdManagerHolder
import com.zenrirel.camera.message.EventBusMessage
import com.zenrirel.camera.utils.CommonUtils
import com.zenrirel.camera.utils.DeviceUtils
import org.greenrobot.eventbus.EventBus

/**
 * Loads and shows a CSJ reward video; posts "show_reward"/"finish" when it was watched and closed.
 */
class CSJReward(val activity: Activity) {
    private val TAG = "CSJReward"
    /**
     * Written only by the listener callbacks below and read in onAdClose.
     */
    private var rewarded = false

    fun Show() {
        // Asks for images sized to the screen's width and height as DeviceUtils reports them.
        val adSlot = AdSlot.Builder()
            .setCodeId(Constant.SDK.TT_REWARD_VIDEO)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(DeviceUtils.getScreenWidth(), DeviceUtils.getScreenHeight())
            .build()
        TTAdManagerHolder.get().createAdNative(activity).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                Log.e(TAG, String.format("TT-onError-%d-%s", code, message))
                CommonUtils.showToast("暂无视频，请稍后再试")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                if (ad == null) {
                    return
                }
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {}

                    override fun onVideoComplete() {
                        rewarded = true
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?) {
                        // ORs, so a false verify after onVideoComplete does not undo the reward.
                        // For example, a skipped video with verify false leaves the flag false,
                        // and onAdClose posts nothing.
                        rewarded = rewarded || rewardVerify
                    }

                    override fun onSkippedVideo() {}

                    override fun onAdClose() {
                        if (rewarded) {
                            EventBus.getDefault().post(EventBusMessage("show_reward", "finish"))
                        }
                    }
                })
                ad.showRewardVideoAd(activity)
            }

            override fun onRewardVideoCached() {}
        })
    }
}
