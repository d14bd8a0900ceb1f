/*
 * Shows wallpapers as a tab strip over a pager whose pages are built on demand. initTabs reads the
 * tab list once from DataManager. For each page, getItem packs one tab and its wallpaper list from
 * getBGList into a BGCategory and sends it, serialized under "CAT", to a new
 * BackgroundCatListFragment. Titles come from the same list, so tabs and pages keep one order.
 */
package com.zenrirel.camera.ui.background

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenrirel.camera.data.DataManager
import com.zenrirel.camera.data.background.BGCategory
import com.zenrirel.camera.databinding.FragmentBackgroundBinding

/**
 * 壁纸: one tab per wallpaper category of the asset bizhi_cat.
 */
class BackgroundFragment : Fragment() {
    lateinit var mBinding: FragmentBackgroundBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentBackgroundBinding.inflate(inflater, container, false)
        // initTabs writes to mBinding, so it has to run after the inflate above.
        initTabs()
        return mBinding.root
    }

    fun initTabs() {
        val tabItems = DataManager.getSingleton().getBgTabAllItem()
        // Pages go in the child fragment manager because they sit inside this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state.
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return tabItems.size
            }

            override fun getItem(position: Int): Fragment {
                val cat = BGCategory()
                cat.tabItem = tabItems[position]
                cat.listItem = DataManager.getSingleton().getBGList(cat.tabItem.type)
                val bundle = Bundle()
                bundle.putSerializable("CAT", cat)
                val fragment = BackgroundCatListFragment()
                fragment.arguments = bundle
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabItems[position].name
            }
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }
}
