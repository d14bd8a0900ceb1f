/*
 * Runs as a foreground service that keeps a notification showing, and tapping it opens
 * MainActivity. Each onStartCommand call creates the channel on O and later, then builds the
 * notification against that channel id. It then marks the notification as a foreground-service one
 * and calls startForeground with a fixed id. START_STICKY asks the system to recreate the service
 * after it is killed, which calls onStartCommand again with a null intent. The intent is never
 * read, so that restart takes the same path.
 */
package com.zenrirel.camera.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.zenrirel.camera.MainActivity
import com.zenrirel.camera.R

class ForeService : Service() {
    private var notificationManager: NotificationManager? = null
    private var notification: Notification? = null
    private var notificationChannel: NotificationChannel? = null

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "CHANNEL_ID"
        private const val NOTIFICATION_CHANNEL_NAME = "CHANNEL_NAME"
        private const val FOREGROUND_ID = 1
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel!!.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not duplicate it, so repeated starts
            // are harmless.
            notificationManager!!.createNotificationChannel(notificationChannel!!)
        }
        val notificationIntent = Intent(applicationContext, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0)
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            Notification.Builder(this, NOTIFICATION_CHANNEL_ID) else Notification.Builder(this)
        notification = builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("点击立即加速手机")
                .setContentText("一键加速")
                .setContentIntent(pendingIntent)
                .build()

        notification!!.flags = notification!!.flags or Notification.FLAG_FOREGROUND_SERVICE
        // Reusing FOREGROUND_ID on every start updates the same notification rather than adding a
        // new one.
        startForeground(FOREGROUND_ID, notification)
        return START_STICKY
    }
}
