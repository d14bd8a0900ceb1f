/*
 * Drives the change-background flow under Robolectric with native graphics, so bitmaps hold real
 * pixels. LoadAlbumActivity is built with the first item of getChgBGList(1), and its album pick is
 * answered with a copied asset PNG. ChangeResultActivity is built directly with an item and that
 * picture. The checks read bindings, started intents, toasts and the saved JPEG's pixels.
 */
package com.zenrirel.camera

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zenrirel.camera.data.DataManager
import com.zenrirel.camera.data.change_bg.CatItem
import com.zenrirel.camera.databinding.ChangeResultBottomCatItemBinding
import com.zenrirel.camera.databinding.FragmentPhotoResultFuseBinding
import com.zenrirel.camera.ui.change_bg.ChangeResultActivity
import com.zenrirel.camera.ui.change_bg.ChangeResultBottomFragment
import com.zenrirel.camera.ui.change_bg.LoadAlbumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

/** Pick a photo for a background, then the result screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeBgFlowTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The list is read when the test class is built. Tests use items[0], and the last test also
     * items[1], so it needs at least two entries.
     */
    private val items = DataManager.getSingleton().getChgBGList(1)
    /**
     * idle after the click runs whatever the click posted to the main looper before the next
     * check.
     */
    private fun tap(v: View) { v.performClick(); idle() }

    /** LoadAlbumActivity as a CatListFragment cell opens it, and the album request it makes. */
    private fun album(): Pair<LoadAlbumActivity, Intent> {
        val a = Robolectric.buildActivity(LoadAlbumActivity::class.java,
            Intent(app, LoadAlbumActivity::class.java).putExtra("item", items[0])).setup().get()
        // onCreate starts the picker at once, so the request is already recorded when setup
        // returns.
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK to "image/*", pick.action to pick.type)
        return a to pick
    }

    /** The user's picture: the blue PNG of the assets, as a file in the cache dir. */
    private fun picture(): Uri {
        val f = File(app.cacheDir, "me.png")
        app.assets.open("images/blue.png").use { i -> f.outputStream().use { i.copyTo(it) } }
        return Uri.fromFile(f)
    }

    private fun colour(url: String) =
        BitmapFactory.decodeStream(app.assets.open(url.substringAfter("android_asset/"))).getPixel(0, 0)
    /**
     * Compares red, green and blue within 16 each and ignores alpha. For example, 0x2040F0 and
     * 0x2848E8 differ by 8 per channel and count as close.
     */
    private fun close(want: Int, got: Int) = listOf(16, 8, 0).all { abs((want shr it and 255) - (got shr it and 255)) < 16 }

    @Test
    fun pickedPictureShowsAndOpensTheResult() {
        val (a, pick) = album()
        val uri = picture()
        // Answers the pending pick as the system picker would, which calls onActivityResult
        // directly.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        val shown = a.findViewById<ImageView>(R.id.target_image).drawable
        // The expected size is the asset PNG's, showing the decoded picture reached target_image.
        assertEquals(60 to 90, shown.intrinsicWidth to shown.intrinsicHeight)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ChangeResultActivity::class.java.name, next.component!!.className)
        assertEquals(items[0].name, (next.getSerializableExtra("item") as CatItem).name)
        assertEquals(uri.toString(), next.getStringExtra("image"))
    }

    @Test
    fun cancelledPickOrBackCloses() {
        val (a, pick) = album()
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null)
        assertTrue(a.isFinishing)
        val b = album().first
        tap(b.findViewById(R.id.btn_back))
        assertTrue(b.isFinishing)
    }

    @Test
    fun resultTabsBottomListSaveUnlockAndBack() {
        val r = Robolectric.buildActivity(ChangeResultActivity::class.java,
            Intent(app, ChangeResultActivity::class.java).putExtra("item", items[0])
                .putExtra("image", picture().toString())).setup().get()
        // Lets the bottom fragment, added by a commit, attach and lay out its list.
        idle()
        val tabs = r.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("融合", "背景"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The bottom list holds the item's category; a tap changes the background tab's picture.
        val rv = r.findViewById<View>(R.id.fragment_container).findViewById<RecyclerView>(R.id.rv_cat_list)
        val cells = (0 until rv.childCount).map { rv.getChildAt(it) }
        assertEquals(items.map { it.name },
            cells.map { DataBindingUtil.getBinding<ChangeResultBottomCatItemBinding>(it)!!.catItem!!.name })
        val bg = r.backgroundFragment.mBinding
        assertEquals(items[0].name, bg.item!!.name)
        tap(cells[1])
        assertEquals(items[1].name, bg.item!!.name)
        // A row made after the tap, as when the list scrolls, still shows the selection.
        val adapter = rv.adapter as ChangeResultBottomFragment.CatAdapter
        assertTrue(adapter.createViewHolder(rv, 0).also { adapter.bindViewHolder(it, 1) }.itemView.isSelected)
        // The new background loads asynchronously through Glide, so the test waits for it before
        // saving.
        idleUntil { bg.imageSelected.drawable != null }

        tabs.getTabAt(1)!!.select(); idle()
        tap(bg.btnSave)
        val said = toastText()
        assertTrue(said, said.startsWith("已保存到") && said.endsWith(".jpg"))
        val bytes = File(said.removePrefix("已保存到")).readBytes()
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(bg.container.width to bg.container.height, saved.width to saved.height)
        // The new background around the user's picture in the middle.
        assertTrue(close(colour(items[1].bgimg!!), saved.getPixel(1, 1)))
        assertTrue(close(colour("images/blue.png"), saved.getPixel(saved.width / 2, saved.height / 2)))

        // Fuse tab: the video (reward path open, no consent) unlocks the fused result.
        tabs.getTabAt(0)!!.select(); idle()
        val fuse = DataBindingUtil.getBinding<FragmentPhotoResultFuseBinding>(r.fuseFragment.requireView())!!
        // The hidden blur and hint show the unlock reached ChangeResultActivity's click_unlock
        // branch.
        tap(fuse.btnVideo)
        assertEquals(View.GONE, fuse.imageBlur.visibility)
        assertEquals(View.GONE, fuse.resultHint.visibility)

        tap(r.findViewById(R.id.btn_back))
        assertTrue(r.isFinishing)
    }
}
