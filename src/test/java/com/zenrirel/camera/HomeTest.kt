/*
 * Drives MainActivity through Robolectric and checks each of its three bottom-navigation tabs
 * against the app's JSON assets and view model. Each test builds a fresh home screen and reaches
 * the shown tab fragment through the NavHostFragment. It then reads the laid-out RecyclerView
 * cells in adapter order and compares them with entries parsed from the assets. Layout checks use
 * decorated sizes and cell edges, so item decorations count along with spans. After a click, the
 * test reads the next started intent from the activity's shadow, which hands intents back oldest
 * first, so assertions must follow the order of the clicks.
 */
package com.zenrirel.camera

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zenrirel.camera.data.background.BGItem
import com.zenrirel.camera.data.change_bg.CatItem
import com.zenrirel.camera.databinding.BackgroundCatItemBinding
import com.zenrirel.camera.databinding.CatItemBinding
import com.zenrirel.camera.ui.background.BackgroundFragment
import com.zenrirel.camera.ui.background.BackgroundShowActivity
import com.zenrirel.camera.ui.change_bg.ChangeBGFragment
import com.zenrirel.camera.ui.change_bg.LoadAlbumActivity
import com.zenrirel.camera.ui.settings.SettingActivity
import com.zenrirel.camera.ui.take_photo.TakePhotoFragment
import com.zenrirel.camera.ui.take_photo.TakePhotoViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Home and its three tabs, from MainActivity as the splash opens it. A tall screen lays out every cell. */
@Config(qualifiers = "h2000dp")
class HomeTest : AppTest() {

    /**
     * setup() runs create, start and resume; idle() then drains queued work so the first tab is
     * laid out before any test reads it.
     */
    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * The primary navigation fragment of the host's child manager is the tab now shown; the !!
     * fails the test at once if navigation has not settled.
     */
    private fun tab(a: MainActivity): Fragment =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The grid of the tab's current (resumed) page, its cells in adapter order. */
    private fun cells(tab: Fragment): Pair<RecyclerView, List<View>> {
        // single throws unless exactly one page of the tab's pager is resumed, which pins the read
        // to the visible page rather than a neighbour kept alive offscreen.
        val rv: RecyclerView = tab.childFragmentManager.fragments.single { it.isResumed }
            .requireView().findViewById<RecyclerView>(R.id.rv_cat_list)
        // childCount covers only attached views, and their child order need not follow the
        // adapter, so sorting by adapter position lines the cells up with the asset entries.
        return rv to (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { rv.getChildAdapterPosition(it) }
    }

    private fun asset(name: String): JSONArray {
        val text = RuntimeEnvironment.getApplication().assets.open(name).reader().readText()
        // bizhi_cat is a bare JSON array; every other asset read here is an object whose list sits
        // under "data".
        return if (name == "bizhi_cat") JSONArray(text) else JSONObject(text).getJSONArray("data")
    }

    /**
     * Keeps, in file order, the entries whose integer "type" equals the argument, which is the
     * order the adapters are expected to show.
     */
    private fun JSONArray.ofType(type: Int) = (0 until length()).map { getJSONObject(it) }.filter { it.getInt("type") == type }

    private fun tabTitles(t: TabLayout?) = (0 until t!!.tabCount).map { t.getTabAt(it)!!.text.toString() }

    @Test
    fun homeHasThreeTabsAndBackTwiceWithin2sQuits() {
        val a = home()
        val nav = a.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(listOf(R.id.navigation_change_bg, R.id.navigation_take_photo, R.id.navigation_background),
            (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })
        // The change-background entry is both the selected menu item and, below, the fragment
        // actually shown.
        assertEquals(R.id.navigation_change_bg, nav.selectedItemId)
        assertTrue(tab(a) is ChangeBGFragment)

        val quit = a.getString(R.string.back_to_quit)
        a.onBackPressed(); idle()
        // showedCustomToast matches the text inside the toast's own text view id, so a plain toast
        // with the same words would not pass.
        assertTrue(ShadowToast.showedCustomToast(quit, R.id.toast_tv))
        assertFalse(a.isFinishing)
        // More than 2 s later (the app reads the wall clock): the tip again, still open.
        val later = System.currentTimeMillis() + 2100
        idleUntil { System.currentTimeMillis() > later }
        a.onBackPressed(); idle()
        // Two toasts in all: the second press restarted the window instead of quitting.
        assertEquals(2, ShadowToast.shownToastCount())
        assertFalse(a.isFinishing)
        // At once, within 2 s of the tip: closes.
        a.onBackPressed(); idle()
        assertTrue(a.isFinishing)
    }

    @Test
    fun changeBgTabShowsCategoriesAndSizedCellsThatOpenTheAlbum() {
        val a = home()
        assertEquals(listOf("精选", "景点", "豪车", "祝福", "特效", "花海", "相框"),
            tabTitles(a.findViewById(R.id.tab_layout)))
        val (rv, cells) = cells(tab(a))
        // The change-background page is a two-column staggered grid.
        assertEquals(2, (rv.layoutManager as StaggeredGridLayoutManager).spanCount)
        // Only type-1 entries of bg_data feed this page.
        val want = asset("bg_data").ofType(1)
        assertEquals(want.map { it.getString("name") },
            cells.map { DataBindingUtil.getBinding<CatItemBinding>(it)!!.catItem!!.name })
        // Each cell with its gaps: half the screen wide, as high as iconsize's ratio gives.
        val lm = rv.layoutManager!!
        val half = a.resources.displayMetrics.widthPixels / 2
        for ((cell, item) in cells.zip(want)) {
            // iconsize is "WxH"; e.g. "1080x1920" with half = 540 expects 1920 * 540 / 1080 = 960
            // px.
            val (w, h) = item.getString("iconsize").split("x").map { it.toInt() }
            assertEquals(half, lm.getDecoratedMeasuredWidth(cell))
            // Integer division here and the layout's own rounding can differ by a pixel, hence the
            // tolerance of 1.0.
            assertEquals((h * half / w).toDouble(), lm.getDecoratedMeasuredHeight(cell).toDouble(), 1.0)
        }
        // Even gaps: the middle one as wide as each edge, none above the first row.
        assertTrue(cells[0].left > 0)
        assertEquals(cells[0].left, cells[1].left - cells[0].right)
        assertEquals(cells[0].left, rv.width - cells[1].right)
        assertEquals(0, cells[0].top)

        val settings = ArrayList<View>()
        // Finds the settings entry by its content description; single() fails if the label matches
        // no view or several.
        a.window.decorView.findViewsWithText(settings, "设置", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        settings.single().performClick(); idle()
        // Checked before the cell click, because nextStartedActivity returns the oldest pending
        // intent first.
        assertEquals(SettingActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        cells[1].performClick(); idle()
        val open = shadowOf(a).nextStartedActivity
        assertEquals(LoadAlbumActivity::class.java.name, open.component!!.className)
        // The tapped cell's CatItem travels as a Serializable "item" extra; index 1 shows the
        // extra follows the tapped cell, not just the first one.
        assertEquals(want[1].getString("name"), (open.getSerializableExtra("item") as CatItem).name)
    }

    @Test
    fun cameraTabShowsTheSixteenCategories() {
        val a = home()
        // Setting selectedItemId navigates just as a tap on the bottom bar would.
        a.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_take_photo
        idle()
        val rv = (tab(a) as TakePhotoFragment).requireView().findViewById<RecyclerView>(R.id.rv_cat_list)
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        // Each title is read as the second child of the cell's root ViewGroup, so this depends on
        // the cell layout keeping that child order.
        val shown = (0 until rv.childCount).map { ((rv.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() }
        assertEquals(16, shown.size)
        // A fresh TakePhotoViewModel supplies the expected titles, so the fragment must show its
        // categories unchanged and in order.
        assertEquals(TakePhotoViewModel().mCameraCategory.value!!.itemsList.map { it.mTitle }, shown)
    }

    @Test
    fun wallpaperTabShowsCategoriesInAnEvenThreeColumnGridThatOpensTheWallpaper() {
        val a = home()
        a.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_background
        idle()
        val f = tab(a) as BackgroundFragment
        val cats = asset("bizhi_cat")
        // Page titles follow the bizhi_cat names in file order.
        assertEquals((0 until cats.length()).map { cats.getJSONObject(it).getString("name") },
            tabTitles(f.requireView().findViewById(R.id.tab_layout)))
        val (rv, cells) = cells(f)
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        // The first category's type selects which bizhi_data entries the opening page shows.
        val want = asset("bizhi_data").ofType(cats.getJSONObject(0).getInt("type")).map { it.getString("name") }
        val items = cells.map { DataBindingUtil.getBinding<BackgroundCatItemBinding>(it)!! }
        assertEquals(want, items.map { it.bgCatItem!!.name })
        // Even gaps: none at the edges or above the first row, the same between columns and rows.
        assertEquals(0, cells[0].left); assertEquals(0, cells[0].top)
        // With three spans, cells[2] ends the first row and cells[3] starts the second, which the
        // row-gap check below relies on.
        assertEquals(rv.width, cells[2].right)
        val gap = cells[1].left - cells[0].right
        assertTrue(gap > 0)
        assertEquals(gap, cells[2].left - cells[1].right)
        assertEquals(gap, cells[3].top - cells[0].bottom)

        // The click goes to the binding's itemBg view, not the cell root.
        items[2].itemBg.performClick(); idle()
        val open = shadowOf(a).nextStartedActivity
        assertEquals(BackgroundShowActivity::class.java.name, open.component!!.className)
        assertEquals(want[2], (open.getSerializableExtra("item") as BGItem).name)
    }

    @Test
    fun catItemSizeComesFromWxH() {
        val item = CatItem()
        item.iconsize = "1080x1920"
        assertEquals(1080 to 1920, item.width to item.height)
        // A value that does not split into exactly two numbers gives 0 for both sides and replaces
        // the earlier 1080x1920 instead of keeping it.
        for (bad in listOf("1080", "1x2x3")) {
            item.iconsize = bad
            assertEquals(0 to 0, item.width to item.height)
        }
    }
}
