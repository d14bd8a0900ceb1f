/*
 * Turns NotifyObjects into notifications in two steps. notifyByAlarm sets one alarm per map entry,
 * using the entry's key as the alarm id and packing the object under "KEY_NOTIFY".
 * notifyByAlarmByReceiver later builds and posts a notification that opens the object's activity
 * class.
 */
package com.zenrirel.camera.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Schedules NotifyObjects through AlarmTimerUtil and posts them when AlarmService fires.
 */
object NotificationUtil {
    // Declared by AlarmService's intent-filter in the manifest.
    const val ACTION = "com.zenrirel.camera.alarm"
    private const val CHANNEL_ID = "ID_NOTIFY"
    private const val CHANNEL_NAME = "提醒"

    fun notifyByAlarm(context: Context, map: Map<Int, NotifyObject>) {
        for ((key, obj) in map) {
            // firstTime must be set; a null throws here, and the remaining entries get no alarm.
            AlarmTimerUtil.setAlarmTimer(context, key, obj.firstTime!!, ACTION, mapOf("KEY_NOTIFY" to NotifyObject.to(obj)))
        }
    }

    fun notifyByAlarmByReceiver(context: Context, notifyObject: NotifyObject) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(context, notifyObject.activityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // type is both the PendingIntent request code and the notification id. A later object of
        // the same type therefore replaces the shown notification, and FLAG_UPDATE_CURRENT
        // refreshes the existing PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, notifyObject.type!!, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = Notification.Builder(context)
                .setSmallIcon(notifyObject.icon)
                .setContentTitle(notifyObject.title)
                .setSubText(notifyObject.subText)
                .setContentText(notifyObject.content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every post; creating a channel whose id already exists is
            // allowed.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT))
            builder.setChannelId(CHANNEL_ID)
        }
        manager.notify(notifyObject.type!!, builder.build())
    }
}
