/*
 * Runs SplashActivity through its consent and launch paths and checks the config-fetch rules
 * behind them. Consent dialogs are driven by tapping views on whichever dialog is latest. Later
 * launches store consent first and then either serve a config folder or point the config host at a
 * closed port. They then wait on logs or started intents. The config tests rewrite files in the
 * served folder between fetches, so each fetch sees the folder's current contents. The
 * weighted-choice and storage tests stand apart from the splash.
 */
package com.zenrirel.camera

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.zenrirel.camera.config.AppConfig
import com.zenrirel.camera.config.ConfigManager
import com.zenrirel.camera.config.WeightBean
import com.zenrirel.camera.config.WeightConfig
import com.zenrirel.camera.message.EventBusMessage
import com.zenrirel.camera.ui.SplashActivity
import com.zenrirel.camera.ui.misc.AgreementAndPrivacyPopup
import com.zenrirel.camera.ui.misc.AgreementAndPrivacyPopupAgain
import com.zenrirel.camera.ui.misc.WebViewActivity
import com.zenrirel.camera.utils.LocalStorage
import com.zenrirel.camera.utils.SettingUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.ServerSocket
import java.time.Duration

class LaunchTest : AppTest() {
    /**
     * Gives each test its own folder tree, removed afterwards, so served config files never carry
     * over between tests.
     */
    @get:Rule val tmp = TemporaryFolder()
    /**
     * Filled by on() only while this test object is registered on the default EventBus.
     */
    private val events = mutableListOf<String>()
    /**
     * A getter, so each use reads the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Records the key of every EventBusMessage posted while registered; only the agreeing test
     * registers.
     */
    @Subscribe fun on(m: EventBusMessage) { events += m.key }

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * reified lets `is T` check the runtime dialog class; the latest dialog must already be
     * showing, and idle() runs the click's queued work before the caller asserts.
     */
    private inline fun <reified T : Dialog> tap(id: Int): T {
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d is T && d.isShowing)
        d.findViewById<android.view.View>(id).performClick()
        idle()
        return d as T
    }

    /**
     * The ?. chain turns "nothing started" into a null that fails the equality instead of
     * throwing.
     */
    private fun assertHome(a: Activity) =
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity?.component?.className)

    /** Serves a switch list of (channel, version under audit) with the stock ad config. */
    private fun serveSwitches(vararg entries: Pair<String, String>): File {
        // Each (channel, version) pair becomes one entry, e.g. one pair writes
        // [{"channelId":channel,"vers_audit":[version]}] to app.bytes.
        val dir = tmp.newFolder()
        File(dir, "app.bytes").writeText(entries.joinToString(",", "[", "]") {
            """{"channelId":"${it.first}","vers_audit":["${it.second}"]}"""
        })
        // The path is relative to the test working directory; the copy lands beside app.bytes so
        // both answers come from one folder.
        File("stubs/config/app.config.bytes").copyTo(File(dir, "app.config.bytes"))
        serveConfig(dir)
        return dir
    }

    @Test
    fun firstLaunchShowsTheConsentDialog() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is AgreementAndPrivacyPopup && dialog.isShowing)
    }

    // Agree stores consent, MyApplication starts the ad SDK, home opens.
    @Test
    fun agreeingStoresConsentStartsAdsAndOpensHome() {
        serveConfig()
        // Registered before launch so the event posted after agreeing is not missed.
        EventBus.getDefault().register(this)
        val splash = launch()
        val dialog = tap<AgreementAndPrivacyPopup>(R.id.a_n_p_agree)
        assertFalse(dialog.isShowing)
        assertTrue(SettingUtils.hasAgreementAndPrivacy())
        assertTrue("CSJ_INIT_SUCCESS" in events)
        assertHome(splash)
    }

    // Disagree -> second dialog -> "view privacy" -> consent dialog whose agree still opens home.
    @Test
    fun disagreeThenViewPrivacyThenAgreeOpensHome() {
        serveConfig()
        val splash = launch()
        // Disagreeing leaves consent unstored and brings up the second dialog rather than ending
        // the flow.
        tap<AgreementAndPrivacyPopup>(R.id.a_n_p_disagree)
        assertFalse(SettingUtils.hasAgreementAndPrivacy())
        tap<AgreementAndPrivacyPopupAgain>(R.id.view_privacy)
        tap<AgreementAndPrivacyPopup>(R.id.a_n_p_agree)
        assertTrue(SettingUtils.hasAgreementAndPrivacy())
        assertHome(splash)
    }

    // The 《隐私政策》 link opens the privacy page.
    @Test
    fun privacyLinkOpensWebView() {
        val splash = launch()
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.privacy_detail_whole)
        val spanned = text.text as Spanned
        // single() requires exactly one clickable span in the whole consent text.
        val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single()
        assertEquals("《隐私政策》", spanned.substring(spanned.getSpanStart(link), spanned.getSpanEnd(link)))
        // Calling onClick directly triggers the link without any touch handling.
        link.onClick(text)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals(splash.getString(R.string.privacy_url), intent.getStringExtra("url"))
        assertEquals(splash.getString(R.string.a_n_p_title), intent.getStringExtra("title"))
    }

    // This version under audit -> no ad, home only after 1 s.
    @Test
    fun auditedLaterLaunchOpensHomeAfterOneSecond() {
        // This pair matches the app's own channel and version (see
        // auditingNeedsMatchingChannelAndVersion), so this launch is under audit.
        serveSwitches("tencent" to "1.0.0")
        SettingUtils.agreePrivacy()
        val splash = launch()
        // Consent is already stored, so no dialog appears.
        assertNull(ShadowDialog.getLatestDialog())
        idleUntil { ShadowLog.getLogs().any { it.msg == "loadAdSplash:true" } }
        // peek leaves the queue untouched: the ad step has logged, yet nothing has started.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // idleFor advances the main looper's clock by exactly one second and runs what falls due.
        looper.idleFor(Duration.ofMillis(1000))
        assertHome(splash)
    }

    // Not under audit -> the ad loader answers no ad -> home at once; the closed splash
    // leaves the event bus.
    @Test
    fun laterLaunchWithoutAdOpensHomeAtOnce() {
        serveConfig()
        SettingUtils.agreePrivacy()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        // Waits on the started intent itself, since no fixed delay is expected on this path.
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertHome(splash)
        // The full teardown runs onDestroy, where the splash must leave the bus.
        controller.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(splash))
    }

    // Config server down -> failure logged under SplashActivity's TAG, then home.
    @Test
    fun laterLaunchWithServerDownLogsFailureAndOpensHome() {
        // Binding port 0 picks a free port, and use closes it at once, so nothing listens there
        // and connections are refused.
        val port = ServerSocket(0).use { it.localPort }
        // CONFIG_HOST is shared static state, so the old value is kept and put back in finally
        // even when an assertion fails.
        val host = AppConfig.CONFIG_HOST
        AppConfig.CONFIG_HOST = "http://127.0.0.1:$port"
        try {
            SettingUtils.agreePrivacy()
            val splash = launch()
            // TAG is private, so reflection reads it off the instance; the failure log must carry
            // that tag and the port number.
            val tag = SplashActivity::class.java.getDeclaredField("TAG").apply { isAccessible = true }.get(splash)
            val failed = { ShadowLog.getLogs().any { it.tag == tag && "$port" in it.msg } }
            idleUntil(failed)
            // Asserted again so the test fails plainly if the wait ended without the log.
            assertTrue(failed())
            assertHome(splash)
        } finally { AppConfig.CONFIG_HOST = host }
    }

    // Rule: auditing needs both the app's channel and its version listed.
    @Test
    fun auditingNeedsMatchingChannelAndVersion() {
        // Neither entry pairs the app's channel with its version: the app's channel lists only
        // 0.9.0, and 1.0.0 sits under another channel.
        val dir = serveSwitches("tencent" to "0.9.0", "huawei" to "1.0.0")
        val fetched = { fetchConfig() && ConfigManager.getInstance().isAuditing }
        assertFalse(fetched())
        // The same channel now lists both versions, so the second fetch reports auditing.
        File(dir, "app.bytes").writeText("""[{"channelId":"tencent","vers_audit":["0.9.0","1.0.0"]}]""")
        assertTrue(fetched())
    }

    // Rule: an empty, malformed or missing answer is a failure that keeps the values fetched before.
    @Test
    fun badConfigAnswersFailAndKeepTheEarlierValues() {
        val dir = serveSwitches("tencent" to "1.0.0")
        assertTrue(fetchConfig())
        // Kept to show that a failed fetch leaves the H5 URL from the good answer in place.
        val url = ConfigManager.getInstance().getH5Url("def")
        // Four bad answers: an empty and an HTML switch list, then an empty and a missing ad
        // config.
        for ((name, text) in listOf("app.bytes" to "", "app.bytes" to "<html>502</html>",
                "app.config.bytes" to "", "app.config.bytes" to null)) {
            val file = File(dir, name)
            val good = file.readText()
            // null means the file is deleted, so the served folder has nothing under that name.
            if (text == null) file.delete() else file.writeText(text)
            assertFalse(name, fetchConfig())
            assertTrue(ConfigManager.getInstance().isAuditing)
            assertEquals(url, ConfigManager.getInstance().getH5Url("def"))
            // Writing the good text back, which also recreates a deleted file, keeps each case
            // independent of the one before.
            file.writeText(good)
        }
    }

    // Rule: weighted choice of ad keys.
    @Test
    fun weightedRandomSkipsZeroWeights() {
        // A null list and an empty list both give 1.
        assertEquals(1, WeightConfig.getWeightedRandom<WeightBean>(null))
        assertEquals(1, WeightConfig.getWeightedRandom(emptyList<WeightBean>()))
        val list = listOf(5 to 0, 7 to 3, 9 to 0).map { (k, w) -> WeightBean().apply { key = k; weight = w } }
        // Weights 0, 3 and 0 leave key 7 as the only possible pick, so all 50 draws must return
        // it.
        repeat(50) { assertEquals(7, WeightConfig.getWeightedRandom(list)) }
    }

    // Storage round trip, missing keys, clearAll drops consent.
    @Test
    fun localStorageRoundTripAndClear() {
        // The second save overwrites the first under the same key.
        LocalStorage.save("name", "a")
        LocalStorage.save("name", "b")
        assertEquals("b", LocalStorage.loadString("name"))
        // Missing keys read as "" and 0, not null.
        assertEquals("", LocalStorage.loadString("missing"))
        assertEquals(0, LocalStorage.loadInt("missing"))
        SettingUtils.agreePrivacy()
        assertTrue(SettingUtils.hasAgreementAndPrivacy())
        // clearAll also drops consent, so consent is kept in the same storage as ordinary keys.
        LocalStorage.clearAll()
        assertFalse(SettingUtils.hasAgreementAndPrivacy())
        assertEquals("", LocalStorage.loadString("name"))
    }
}
