/*
 * Posts the app's notifications and follows their intents through Robolectric shadows of the
 * system notification and alarm managers. One test opens ClearActivity from the clear
 * notification's content intent and checks that the cache file is gone. Another schedules the test
 * alarms and feeds the first alarm's intent to AlarmService, including blank and missing payloads.
 * The last starts ForeService and reads its foreground notification.
 */
package com.zenrirel.camera

import android.app.AlarmManager
import android.app.Notification
import android.app.Service
import android.content.Intent
import com.zenrirel.camera.notification.NotificationManager
import com.zenrirel.camera.service.AlarmService
import com.zenrirel.camera.service.ForeService
import com.zenrirel.camera.ui.clearapp.ClearActivity
import com.zenrirel.camera.utils.NotifyObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

class NotifyTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The system NotificationManager is written fully qualified because the app's class imported
     * here has the same simple name.
     */
    private val nm = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))

    @Test
    fun clearNotificationOpensClearActivity() {
        NotificationManager(app).sendClearNotify()
        // The clear notification is posted under id 1.
        val n = nm.getNotification(1)
        assertEquals(R.layout.notification_custom, n.contentView.layoutId)
        val sound = app.getSystemService(android.app.NotificationManager::class.java)
            .getNotificationChannel(n.channelId).sound
        // The sound is read from the notification's channel, not from the notification itself.
        assertEquals("android.resource://com.zenrirel.camera/2131886080", sound.toString())
        // The pinned number must name the raw sound, not some other resource.
        assertEquals("raw", app.resources.getResourceTypeName(2131886080))

        val junk = File(app.cacheDir, "junk").apply { writeText("x") }
        // The activity starts from the intent stored inside the content PendingIntent, as a tap on
        // the notification would deliver it.
        val clear = Robolectric.buildActivity(ClearActivity::class.java,
            shadowOf(n.contentIntent).savedIntent).setup().get()
        idle()
        // The file written to cacheDir is gone once the activity has run.
        assertFalse(junk.exists())
        assertEquals("清理完成", toastText())
        assertTrue(clear.isFinishing)
    }

    @Test
    fun startTestAlarmsPostNotifications() {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().startTest()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // startTest schedules ten alarms; only the first is followed further.
        assertEquals(10, alarms.size)
        val intent = shadowOf(alarms[0].operation).savedIntent
        // The alarm's intent reaches AlarmService through the manifest.
        assertEquals(AlarmService::class.java.name,
            app.packageManager.resolveService(intent, 0)!!.serviceInfo.name)
        // KEY_NOTIFY holds a NotifyObject in string form; decoding it gives the title to expect.
        val title = NotifyObject.from(intent.getStringExtra("KEY_NOTIFY")).title
        Robolectric.buildService(AlarmService::class.java, intent).create().startCommand(0, 1)
        assertEquals(title, nm.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        // Blank or missing KEY_NOTIFY, or a sticky restart with no intent: nothing more is posted.
        for (i in listOf(Intent().putExtra("KEY_NOTIFY", " "), Intent()))
            Robolectric.buildService(AlarmService::class.java, i).create().startCommand(0, 1)
        val restarted: Service = Robolectric.buildService(AlarmService::class.java).create().get()
        // Typed as Service so the null intent goes through the platform signature.
        restarted.onStartCommand(null, 0, 1)
        // Still one notification: only the valid intent posted anything.
        assertEquals(1, nm.size())
    }

    @Test
    fun foreServiceRunsInForeground() {
        val service = Robolectric.buildService(ForeService::class.java).create().startCommand(0, 1).get()
        val n = shadowOf(service).lastForegroundNotification
        // The foreground notification's title and its tap target, MainActivity, are both fixed.
        assertEquals("点击立即加速手机", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(MainActivity::class.java.name,
            shadowOf(n.contentIntent).savedIntent.component!!.className)
        // The system restarts the sticky service with no intent.
        val restarted: Service = service
        assertEquals(Service.START_STICKY, restarted.onStartCommand(null, 0, 2))
    }
}
