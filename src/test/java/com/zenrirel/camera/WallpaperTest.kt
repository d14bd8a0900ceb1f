/*
 * Sets wallpapers through BackgroundShowActivity and checks the result with a shadow that records
 * the bitmap handed to WallpaperManager. Each test opens the activity with one item of the first
 * category, taps a button and waits for a toast or the recorded bitmap. It then compares that
 * bitmap with the item's asset image, decoded directly. Native graphics mode does real decoding,
 * so sizes and pixel colours can be compared.
 */
package com.zenrirel.camera

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.view.View
import com.zenrirel.camera.config.ConfigManager
import com.zenrirel.camera.data.DataManager
import com.zenrirel.camera.ui.background.BackgroundShowActivity
import com.zenrirel.camera.utils.SettingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast

/** Robolectric's own wallpaper shadow cannot load on sdk 35 (it names the API 36 WallpaperDescription). */
@Implements(WallpaperManager::class)
class RecordingWallpaper {
    /**
     * The last bitmap passed to setBitmap; it stays null until the app sets a wallpaper.
     */
    var bitmap: Bitmap? = null
    /**
     * Stands in for the four-argument setBitmap: it keeps the bitmap and returns 1 without writing
     * anything.
     */
    @Implementation
    fun setBitmap(b: Bitmap, hint: Rect?, backup: Boolean, which: Int): Int { bitmap = b; return 1 }
}

/** The wallpaper screen, opened with an item of the first bizhi_cat category. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RecordingWallpaper::class])
class WallpaperTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Items of the first tab category's type, in the order DataManager returns them.
     */
    private val items = DataManager.getSingleton().getBGList(DataManager.getSingleton().bgTabAllItem[0].type)
    /**
     * Shadow.extract reaches the shadow bound to the same manager instance the app gets.
     */
    private fun wallpaper(): Bitmap? = Shadow.extract<RecordingWallpaper>(WallpaperManager.getInstance(app)).bitmap

    private fun open(i: Int) = Robolectric.buildActivity(BackgroundShowActivity::class.java,
        Intent(app, BackgroundShowActivity::class.java).putExtra("item", items[i])).setup()

    private fun tap(a: BackgroundShowActivity, id: Int) {
        a.findViewById<View>(id).performClick()
        idle()
    }

    /** The wallpaper now set is the item's picture (its centre colour). */
    private fun assertWallpaperIs(i: Int) {
        // wmurl points into android_asset; the part after that prefix is the path within the app's
        // assets.
        val want = BitmapFactory.decodeStream(app.assets.open(items[i].wmurl.substringAfter("android_asset/")))
        val got = wallpaper()!!
        assertEquals(want.width to want.height, got.width to got.height)
        assertEquals(want.getPixel(30, 45), got.getPixel(30, 45))
        assertEquals("设置成功", toastText())
    }

    @Test
    fun setAndUnlockSetTheWallpaperAndBackCloses() {
        val a = open(0)
        tap(a.get(), R.id.btn_set_bg)
        // Both the recorded bitmap and the toast must be in before comparing.
        idleUntil { wallpaper() != null && ShadowToast.shownToastCount() > 0 }
        assertWallpaperIs(0)
        tap(a.get(), R.id.btn_back)
        assertTrue(a.get().isFinishing)
        // The first screen is destroyed before the second opens, so only one is live.
        a.destroy()

        // Unlock with the reward path open (no consent yet): the reward finishes at once and sets it.
        tap(open(1).get(), R.id.btn_video)
        // The first toast is already counted, so this waits for a second one.
        idleUntil { ShadowToast.shownToastCount() > 1 }
        assertWallpaperIs(1)
    }

    @Test
    fun unlockWithoutAVideoSetsNothing() {
        SettingUtils.agreePrivacy()
        serveConfig()
        // Consent plus a fetched config that is not auditing sends the unlock down the video path.
        assertTrue(fetchConfig() && !ConfigManager.getInstance().isAuditing)

        tap(open(0).get(), R.id.btn_video)
        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("暂无视频，请稍后再试", toastText())
        // Nothing was recorded: without a video the wallpaper stays unset.
        assertNull(wallpaper())
    }
}
