package com.zenrirel.camera.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.zenrirel.camera.utils.NotificationUtil
import com.zenrirel.camera.utils.NotifyObject
import java.io.IOException

class AlarmService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notifyStr = intent?.getStringExtra("KEY_NOTIFY")
        // A missing intent (a sticky restart) or a missing or blank extra is ignored.
        // Deserialisation failures are printed and the alarm is dropped.
        if (notifyStr != null && notifyStr.trim { it <= ' ' }.isNotEmpty()) {
            try {
                val notifyObject = NotifyObject.from(notifyStr)
                NotificationUtil.notifyByAlarmByReceiver(this, notifyObject)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
        // The start mode is left to the base Service.
        return super.onStartCommand(intent, flags, startId)
    }
}
