/*
 * Robolectric tests of the in-app web page screen and of the settings rows that open it. Each test
 * builds WebViewActivity from a made or captured Intent. It then drives the page through clicks,
 * its WebChromeClient, back presses and permission results, and checks the loaded URL, the title
 * text, zoom settings, toasts and finishing. toastText reads the latest toast through its custom
 * toast_tv view.
 */
package com.zenrirel.camera

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient.FileChooserParams
import android.widget.TextView
import com.zenrirel.camera.ui.misc.BaseWebView
import com.zenrirel.camera.ui.misc.PaxWebChromeClient
import com.zenrirel.camera.ui.misc.WebViewActivity
import com.zenrirel.camera.ui.settings.SettingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Text of the latest MyToast (custom view with toast_tv). */
fun toastText(): String =
    ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_tv).text.toString()

class WebTest : AppTest() {

    // Matching is a case-insensitive substring test, and single() fails unless exactly one view in
    // the window carries the label.
    private fun tap(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        idle()
    }

    // setup() takes the activity through create, start, post-create, resume and visible, so the
    // page has already read its Intent extras when get() returns.
    private fun open(intent: Intent) = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    private val WebViewActivity.web get() = findViewById<BaseWebView>(R.id.web_view)
    private val Activity.shown get() = findViewById<TextView>(R.id.page_title).text.toString()

    @Test
    fun settingsOpenPrivacyAndFeedbackPages() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val root = settings.window.decorView
        for ((row, url, title) in listOf(
                Triple("隐私政策", R.string.privacy_url, R.string.a_n_p_title),
                Triple("意见反馈", R.string.feedback_url, R.string.feedback_title))) {
            tap(root, row)
            // nextStartedActivity removes the intent from the shadow's queue, so the second row's
            // check sees only the intent that row started.
            val intent = shadowOf(settings).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            val page = open(intent)
            assertEquals(settings.getString(url), shadowOf(page.web).lastLoadedUrl)
            assertEquals(settings.getString(title), page.shown)
            page.findViewById<View>(R.id.page_back).performClick()
            assertTrue(page.isFinishing)
        }
        tap(root, "返回")
        assertTrue(settings.isFinishing)
    }

    @Test
    fun pageTitleAndBackThroughHistory() {
        val page = open(Intent().putExtra("url", "http://static.example/a.html"))
        val chrome = shadowOf(page.web).webChromeClient!!
        chrome.onReceivedTitle(page.web, "Page A")
        assertEquals("Page A", page.shown)
        // A received title of 20 characters leaves the earlier six-character one in place, so the
        // page does not show every title it receives.
        chrome.onReceivedTitle(page.web, "x".repeat(20))
        assertEquals("Page A", page.shown)

        // With history, back calls goBack once and keeps the page open; once canGoBack is false,
        // the same press finishes the activity.
        shadowOf(page.web).setCanGoBack(true)
        page.onBackPressed()
        assertEquals(1, shadowOf(page.web).goBackInvocations)
        assertFalse(page.isFinishing)
        shadowOf(page.web).setCanGoBack(false)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    // PDF mode turns zoom on, and scripts of file pages still reach no other origin.
    @Test
    fun pdfModeZoomsButKeepsFileScriptsToTheirOrigin() {
        val web = open(Intent().putExtra("url", "http://static.example/a.pdf")).web
        web.setParamsForPDF()
        assertTrue(web.settings.supportZoom() && web.settings.builtInZoomControls && web.settings.displayZoomControls)
        assertFalse(web.settings.allowUniversalAccessFromFileURLs)
    }

    @Test
    fun emptyUrlToasts() {
        // An empty url is rejected even though a title is given; the null lastLoadedUrl below
        // shows that loadUrl was never called.
        val page = open(Intent().putExtra("url", "").putExtra("title", "t"))
        idle()
        assertEquals("网页地址无效", toastText())
        assertNull(shadowOf(page.web).lastLoadedUrl)
    }

    @Test
    fun imageChooserAsksStorageThenPicks() {
        val page = open(Intent().putExtra("url", "http://static.example/a.html"))
        val chrome = shadowOf(page.web).webChromeClient as PaxWebChromeClient
        // createIntent returns an empty Intent, so the ACTION_GET_CONTENT action and image type
        // checked below are set by the app's own chooser code.
        val params = object : FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        val got = ArrayList<Array<Uri>?>()
        val callback = ValueCallback<Array<Uri>> { got.add(it) }
        val perms = arrayOf(READ_EXTERNAL_STORAGE)

        chrome.onShowFileChooser(page.web, callback, params)
        // The chooser first asks for storage permission under request code 104, which the result
        // calls below echo back.
        assertEquals(104, shadowOf(page).lastRequestedPermission.requestCode)
        page.onRequestPermissionsResult(104, perms, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        val uri = Uri.parse("content://media/1")
        // receiveResult delivers RESULT_OK with the picked uri through onActivityResult, matched
        // to the earlier request by its intent.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertArrayEquals(arrayOf(uri), got.single())

        chrome.onShowFileChooser(page.web, callback, params)
        page.onRequestPermissionsResult(104, perms, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // After a denial, the pending callback still gets an answer, null, instead of a picked
        // file.
        assertNull(got[1])
        assertEquals("获取存储权限失败，请前往权限管理开启存储权限", toastText())
    }
}
