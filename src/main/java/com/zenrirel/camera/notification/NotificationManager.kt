/*
 * Posts a high-priority notification with a custom layout and a bundled sound that opens
 * ClearActivity when tapped. sendClearNotify is the only public method that posts. It hands the
 * clear ids to sendCustomNotification, which builds the notification from the notification_custom
 * layout. On Android O and later it also registers a sound-bearing channel before posting under
 * the given id. check logs the active notifications before and after posting. The class keeps only
 * its Context and fetches the system NotificationManager on each call.
 */
package com.zenrirel.camera.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import com.zenrirel.camera.R
import com.zenrirel.camera.ui.clearapp.ClearActivity

class NotificationManager(private val mContext: Context) {

    /*
     * 发送自定义样式的Notification
     */
    private fun sendCustomNotification(notifyID: Int, channelId: String, channelName: String) {
        check()
        val notificationManager: android.app.NotificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val intent = Intent(mContext, ClearActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with the same intent means repeated posts share one PendingIntent,
        // updated in place rather than duplicated.
        val pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val applicationContext = mContext.applicationContext
        // Sound resource of the notification, referenced by its raw resource id
        val soundUri: Uri = Uri.parse("android.resource://" +
                applicationContext.packageName + "/" + R.raw.notify_sound)

        val mRemoteViews = RemoteViews(mContext.packageName, R.layout.notification_custom)
        val mNormalBuilder: Notification.Builder = Notification.Builder(mContext.applicationContext)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContent(mRemoteViews)
                .setSound(soundUri)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the channel's importance and sound govern delivery, so the builder's
            // priority and setSound have no effect there.
            val channel = NotificationChannel(channelId, channelName, android.app.NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(soundUri, AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build())
            notificationManager.createNotificationChannel(channel)
            mNormalBuilder.setChannelId(channelId)
        } else {
            mNormalBuilder.setSound(soundUri)
        }

        val notify: Notification = mNormalBuilder.build()
        // This assignment replaces the flags the builder set rather than adding to them. The
        // ongoing flag stops a swipe from dismissing the notification, and the auto-cancel flag
        // removes it when tapped.
        notify.flags = Notification.FLAG_ONGOING_EVENT or Notification.FLAG_AUTO_CANCEL
        // Posting again with an id that is still shown replaces that notification instead of
        // adding another.
        notificationManager.notify(notifyID, notify)
        check()
    }

    fun check(){
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val activeNotifications = notificationManager.activeNotifications
        Log.d(TAG,activeNotifications.toString())
    }


    fun sendClearNotify() {
        // On O and later, this channel name appears in the app's notification settings.
        sendCustomNotification(NotificationConst.ID_CLEAR_INT, NotificationConst.ID_CLEAR, "清理APP")
    }

    companion object {
        private val TAG: String = NotificationManager::class.java.simpleName
    }
}
