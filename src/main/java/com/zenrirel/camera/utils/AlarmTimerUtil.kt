/*
 * Schedules and cancels exact wake-up alarms that start a service in this app when they fire.
 * setAlarmTimer builds an intent from the action and extras and wraps it in a service
 * PendingIntent keyed by alarmId. It then picks the exact-alarm call available on the running SDK
 * level. cancelAlarmTimer rebuilds the same package, action and request code, so it only cancels a
 * timer set earlier with that alarmId and action.
 */
package com.zenrirel.camera.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import java.io.Serializable

/**
 * 定时任务工具类
 */
object AlarmTimerUtil {
    /**
     * 设置定时任务
     */
    fun setAlarmTimer(
        context: Context,
        alarmId: Int,
        time: Long,
        action: String?,
        map: Map<String, Serializable>?
    ) {
        // Limiting the intent to this app's package keeps the alarm from being delivered to
        // another app's service.
        val intent = Intent().setPackage(context.packageName)
        intent.action = action
        if (map != null) {
            for (key in map.keys) {
                // Each value goes through the Serializable overload of putExtra; a null map adds
                // no extras.
                intent.putExtra(key, map[key])
            }
        }
        // The request code alarmId and the action identify this PendingIntent, and
        // cancelAlarmTimer must rebuild both to match it. Extras are not part of that match, so
        // FLAG_UPDATE_CURRENT puts this call's extras into an existing matching PendingIntent.
        val pendingIntent = PendingIntent.getService(context, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // time is wall-clock milliseconds because of RTC_WAKEUP. On Android 6.0 and later this
        // alarm still fires while the device is idle in Doze.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //  6.0
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                time,
                pendingIntent
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //  5.0
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(time, pendingIntent),
                pendingIntent
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //  4.4
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        } else {
            //  其他
            alarmManager[AlarmManager.RTC_WAKEUP, time] = pendingIntent
        }
    }

    /**
     * 取消定时任务
     */
    fun cancelAlarmTimer(context: Context, action: String?, alarmId: Int) {
        val intent = Intent().setPackage(context.packageName)
        intent.action = action
        // Cancelling has an effect only if a PendingIntent with the same alarmId and action was
        // created by setAlarmTimer.
        val pendingIntent = PendingIntent.getService(context, alarmId, intent, 0)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }
}
