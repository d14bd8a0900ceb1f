/*
 * Runs DownloadImage against a local JDK HttpServer that serves a 3×2 PNG at /pic.png and has no
 * handler for /none.png, which it answers with 404. The good URL must yield that bitmap, and the
 * bad one must yield null plus the failure toast. Both must leave the dialog closed.
 */
package com.zenrirel.camera.utils

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.zenrirel.camera.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Duration

class DownloadImageTest : AppTest() {
    @Test
    fun downloadsPictureAndToastsOnFailure() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system pick a free port, which is read back below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/pic.png") { ex ->
            ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val ok = DownloadImage(activity, "$base/pic.png").execute()
            // get() blocks the test thread until the background work returns its result.
            val bitmap = ok.get() as Bitmap
            assertEquals(listOf(3, 2), listOf(bitmap.width, bitmap.height))
            idleUntil { ok.status == android.os.AsyncTask.Status.FINISHED }
            // Runs main-looper messages posted up to two seconds ahead before the dialog is
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertFalse(ShadowDialog.getLatestDialog().isShowing)

            val missing = DownloadImage(activity, "$base/none.png").execute()
            assertNull(missing.get())
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("下载失败,请检查原因", ShadowToast.getTextOfLatestToast())
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0)
        }
    }
}
