/*
 * Decides whether to show a CSJReward for an activity or to skip it by posting a
 * "show_reward"/"finish" EventBus message. The reward is shown only when the agreement and privacy
 * terms are accepted and ConfigManager is not auditing. Otherwise subscribers get the finish
 * message at once. The instance is created on first use.
 */
package com.zenrirel.camera.future

import android.app.Activity
import com.zenrirel.camera.config.ConfigManager
import com.zenrirel.camera.future.csj.CSJReward
import com.zenrirel.camera.message.EventBusMessage
import com.zenrirel.camera.utils.SettingUtils
import org.greenrobot.eventbus.EventBus

class FutureManager{

    fun ShowReward(activity: Activity){
        if (SettingUtils.hasAgreementAndPrivacy() && !ConfigManager.getInstance().isAuditing()){
            CSJReward(activity).Show()
        }else{
            EventBus.getDefault().post(EventBusMessage("show_reward", "finish"))
        }

    }

    companion object {
        private var instance: FutureManager? = null

        private fun setInstance(instance: FutureManager?) {
            this.instance = instance
        }

        fun getInstance(): FutureManager {
            if (instance == null) {
                instance = FutureManager()
            }
            // The value is non-null here because the branch above assigns it on the first call.
            return instance!!
        }
    }


}
