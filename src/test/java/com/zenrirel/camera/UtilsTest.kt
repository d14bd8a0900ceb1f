/*
 * Checks small app helpers one at a time. They cover CommonUtils' version and input rules, the
 * device tag and NotifyObject encoding. Also covered are file paths and saved images,
 * resource-backed constants, alarm cancelling, launching a missing app, the sample main, the H5
 * URL and SquareImageView measuring. Most tests call a helper with fixed input and compare the
 * result against a value built independently, such as a digest computed here or an image read back
 * with ImageIO. Only h5UrlFollowsTheFetchedConfig serves a config, through serveConfig.
 */
package com.zenrirel.camera

import android.app.AlarmManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View.MeasureSpec
import com.zenrirel.camera.config.ConfigManager
import com.zenrirel.camera.constant.Constant
import com.zenrirel.camera.utils.AlarmTimerUtil
import com.zenrirel.camera.utils.Common1Utils
import com.zenrirel.camera.utils.CommonUtils
import com.zenrirel.camera.utils.FileUtil
import com.zenrirel.camera.ui.widgets.SquareImageView
import com.zenrirel.camera.utils.NotifyObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.security.MessageDigest
import javax.imageio.ImageIO

class UtilsTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun commonUtilsRules() {
        // Each remote version against local "1.2.3": any higher part wins, "1.2.4-rc" counts as
        // newer, "1.2.3-rc" does not, and a non-numeric part gives false.
        val newer = mapOf("2.0.0" to true, "1.3.0" to true, "1.2.4" to true, "1.2.4-rc" to true,
            "1.2.3" to false, "1.2.3-rc" to false, "1.1.9" to false, "0.9.9" to false, "x.3.0" to false)
        for ((remote, bigger) in newer)
            assertEquals(remote, bigger, CommonUtils.checkVersionRemoteBiggerLocal("1.2.3", remote))
        assertTrue(CommonUtils.checkVersionRemoteBiggerLocal("1.2.3-rc", "1.2.4"))
        // A two-part local version against a three-part remote gives false.
        assertEquals(false, CommonUtils.checkVersionRemoteBiggerLocal("1.2", "1.2.5"))

        // Only 11 digits starting with 1 pass; a leading 2, 10 or 12 digits, or a letter all fail.
        assertEquals(listOf(true, false, false, false, false),
            listOf("13812345678", "23812345678", "1381234567", "138123456789", "1381234567a")
                .map { CommonUtils.checkPhoneNumberValid(it) })
        // A password needs an uppercase letter and a digit, and a length that admits 8 but neither
        // 6 nor 21.
        assertEquals(listOf(true, false, false, false, false),
            listOf("abcdefG1", "abcdefg1", "abcdefGh", "abcdG1", "abcdefG1" + "x".repeat(13))
                .map { CommonUtils.passWordPatternCheck(it) })
        // Bounds are inclusive: with 3 to 5, lengths 3 and 5 pass and 2 and 6 fail; with a minimum
        // of 0 the empty string passes.
        assertEquals(listOf(true, true, false, false, true),
            listOf("abc", "abcde", "ab", "abcdef", "").mapIndexed { i, p ->
                CommonUtils.checkPassWordLength(p, if (i == 4) 0 else 3, 5) })

        // Both come from the app's own version name and code.
        assertEquals("1.0.0", CommonUtils.getAppVersion())
        assertEquals(1, CommonUtils.appVersionCode)
    }

    @Test
    fun deviceTagIsMd5OfMacAndPackage() {
        val tag = Common1Utils.Device.getDeviceTag()
        // The expected tag is the MD5 of the MAC address, '#' and the package name, written as
        // lowercase hex.
        val md5 = MessageDigest.getInstance("MD5")
            .digest("${Common1Utils.Device.getMacAddress()}#com.zenrirel.camera".toByteArray())
        assertEquals(md5.joinToString("") { "%02x".format(it) }, tag)
        assertTrue(tag.matches(Regex("[0-9a-f]{32}")))
        // A second call returns the same tag.
        assertEquals(tag, Common1Utils.Device.getDeviceTag())
    }

    @Test
    fun notifyObjectRoundTrip() {
        val o = NotifyObject().apply {
            type = 3; title = "标题"; subText = "s"; content = "内容"; param = "p"
            activityClass = MainActivity::class.java; icon = 7; times = mutableListOf(1L, 2L); firstTime = 9L
        }
        // Encodes to a String and decodes it back; every field, including the class reference and
        // the times list, must survive.
        val back = NotifyObject.from(NotifyObject.to(o))
        assertEquals(listOf(3, "标题", "s", "内容", "p", MainActivity::class.java, 7, listOf(1L, 2L), 9L),
            with(back) { listOf(type, title, subText, content, param, activityClass, icon, times, firstTime) })
        // toBytes equals the encoded string taken one char per byte as ISO-8859-1.
        assertArrayEquals(NotifyObject.to(o).toByteArray(Charsets.ISO_8859_1), NotifyObject.toBytes(o))
    }

    @Test
    fun fileUtilPathsAndPng() {
        val f = FileUtil.getNewFile(app, "camera")
        // New files go to the app's external Pictures directory.
        assertEquals(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), f.parentFile)
        assertTrue(f.name.endsWith(".jpg"))

        val bmp = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val saved = FileUtil.saveBitmapToLocal(app, bmp)
        // ImageIO decodes the saved file on the JVM, which shows real image bytes were written at
        // the bitmap's 3x2 size.
        val png = ImageIO.read(saved)
        assertEquals(listOf(3, 2), listOf(png.width, png.height))
    }

    @Test
    fun constantsComeFromResources() {
        assertEquals(app.getString(R.string.app_name), Constant.APP.NAME)
        assertEquals(app.getString(R.string.TT_APPID), Constant.SDK.TT_APPID)
    }

    @Test
    fun cancelAlarmMatchesActionAndId() {
        val am = shadowOf(app.getSystemService(AlarmManager::class.java))
        // One minute ahead, so neither alarm fires during the test.
        val at = System.currentTimeMillis() + 60_000
        AlarmTimerUtil.setAlarmTimer(app, 7, at, "a", null)
        AlarmTimerUtil.setAlarmTimer(app, 8, at, "a", null)
        // The wrong action "b" with id 8 cancels nothing; only action "a" with id 7 removes an
        // alarm.
        AlarmTimerUtil.cancelAlarmTimer(app, "b", 8)
        AlarmTimerUtil.cancelAlarmTimer(app, "a", 7)
        // The requestCode of each remaining PendingIntent is the id passed in.
        assertEquals(listOf(8), am.scheduledAlarms.map { shadowOf(it.operation).requestCode })
        // Setting the same id and action again carries the new extras.
        AlarmTimerUtil.setAlarmTimer(app, 8, at, "a", mapOf("k" to "new"))
        // single() shows the second call replaced the alarm instead of adding one.
        assertEquals("new", shadowOf(am.scheduledAlarms.single().operation).savedIntent.getStringExtra("k"))
    }

    @Test
    fun launchingAMissingAppStartsNothing() {
        // A package that is not installed starts no activity and does not throw.
        Common1Utils.Device.launchApp("com.example.missing")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun sampleMainPrintsNull() {
        val out = ByteArrayOutputStream()
        val old = System.out
        // stdout is swapped for a capturing stream and restored in finally, so later tests print
        // normally.
        System.setOut(PrintStream(out, true))
        try { com.zenrirel.camera.test.main(arrayOf()) } finally { System.setOut(old) }
        assertEquals("null", out.toString().trim())
    }

    @Test
    fun h5UrlFollowsTheFetchedConfig() {
        // Before any fetch, the supplied default comes back.
        assertEquals("def", ConfigManager.getInstance().getH5Url("def"))
        serveConfig()
        assertTrue(fetchConfig())
        assertEquals("http://h5.example/camera/index.html", ConfigManager.getInstance().getH5Url("def"))
        // The key drawn by weight for the served config falls in 1..2.
        assertTrue(ConfigManager.getInstance().splashKeyByWeight in 1..2)
    }

    @Test
    fun squareImageViewIsAsTallAsItIsWide() {
        val view = SquareImageView(app)
        // Width 120 and height 300 are both exact, yet the view uses its width for both sides.
        view.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
        assertEquals(120 to 120, view.measuredWidth to view.measuredHeight)
    }
}
