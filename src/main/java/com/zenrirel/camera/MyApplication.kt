/*
 * Keeps a static reference to the application and tracks the current activity through lifecycle
 * callbacks. The ad holder is set up at startup if the agreement was already accepted. Otherwise
 * it is set up when an "AGREE_PRIVACY" EventBus message arrives on the main thread. Registration
 * with EventBus happens in onCreate and is never undone.
 */
package com.zenrirel.camera

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenrirel.camera.future.TTAdManagerHolder
import com.zenrirel.camera.message.EventBusMessage
import com.zenrirel.camera.utils.SettingUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyApplication : Application() {
    /**
     * Accessors are synchronized on the application, so callers on other threads see the latest
     * value.
     */
    @get:Synchronized
    @set:Synchronized
    var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so code run later in onCreate can already reach the instance.
        sApplicationInstance = this
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks())
        if (SettingUtils.hasAgreementAndPrivacy()){
            TTAdManagerHolder.init(this)
        }
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(eventBusMessage: EventBusMessage) {
        // Messages with any other key are ignored.
        if (eventBusMessage.key == "AGREE_PRIVACY"){
            TTAdManagerHolder.init(this)
        }
    }

    /**
     * Created, started and resumed set the current activity, while paused and destroyed clear it
     * to null. A paused or stopped activity is therefore not reported as current.
     */
    private inner class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivity = activity
        }

        override fun onActivityStarted(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {
            currentActivity = null
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            currentActivity = null
        }
    }

    companion object {
        private val TAG = MyApplication::class.java.simpleName

        @JvmField
        var sApplicationInstance: MyApplication? = null
    }
}
