/*
 * Displays one wallpaper, passed as a serialized BGItem under "item", and applies it as the device
 * wallpaper. onClickSetBg applies it directly. onClickUnlock instead starts a reward through
 * FutureManager. The EventBus subscriber, registered from onCreate until onDestroy, then calls
 * onClickSetBg on the main thread when a "show_reward" event with the message "finish" arrives.
 */
package com.zenrirel.camera.ui.background

import android.app.WallpaperManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.zenrirel.camera.R
import com.zenrirel.camera.data.background.BGItem
import com.zenrirel.camera.databinding.ActivityBackgroundShowBinding
import com.zenrirel.camera.future.FutureManager
import com.zenrirel.camera.message.EventBusMessage
import com.zenrirel.camera.utils.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows one wallpaper and sets it as the device wallpaper.
 */
class BackgroundShowActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityBackgroundShowBinding
    lateinit var item: BGItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_background_show)
        mBinding.activity = this
        item = intent.getSerializableExtra("item") as BGItem
        mBinding.item = item
        // Registration lasts until onDestroy, so the event still reaches this activity while
        // another screen covers it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(eventBusMessage: EventBusMessage) {
        // Key and message must both match, so other show_reward messages leave the wallpaper
        // alone.
        if ("show_reward" == eventBusMessage.key && "finish" == eventBusMessage.message) {
            onClickSetBg()
        }
    }

    fun onClickBack() {
        finish()
    }

    fun onClickUnlock() {
        FutureManager.getInstance().ShowReward(this)
    }

    fun onClickSetBg() {
        // Glide's blocking get() must not run on the main thread.
        Thread {
            try {
                // Any failure ends in the catch below with the failure toast, from loading
                // item.wmurl to WallpaperManager rejecting the bitmap.
                val bitmap = Glide.with(applicationContext).asBitmap().load(item.wmurl).submit().get()
                WallpaperManager.getInstance(applicationContext).setBitmap(bitmap)
                CommonUtils.showToast("设置成功")
            } catch (e: Exception) {
                CommonUtils.showToast("设置失败")
            }
        }.start()
    }
}
