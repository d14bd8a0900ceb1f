/*
 * Builds the background-changing home page from one ChangeBGViewModel scoped to this fragment. Its
 * changeBGCats value supplies both the banner entries and the tab categories. initBanner and
 * initTabs read that value with !!, so it must already hold data when onCreateView runs. Both also
 * write to mBinding, which is why the inflate comes first. A banner tap opens WebViewActivity on
 * the entry's link, each tab page is a CatListFragment for one category, and the settings button
 * opens SettingActivity.
 */
package com.zenrirel.camera.ui.change_bg

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.zenrirel.camera.databinding.FragmentChangeBgBinding
import com.zenrirel.camera.ui.binding.ImageViewAttrAdapter
import com.zenrirel.camera.ui.misc.WebViewActivity
import com.zenrirel.camera.ui.settings.SettingActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener

/**
 * 换背景: the banner and one tab per category.
 */
class ChangeBGFragment : Fragment() {
    lateinit var mBinding: FragmentChangeBgBinding
    lateinit var mChangeBGViewModel: ChangeBGViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mChangeBGViewModel = ViewModelProvider(this).get(ChangeBGViewModel::class.java)
        mBinding = FragmentChangeBgBinding.inflate(inflater, container, false)
        // Lets the layout's settings button call onClickSetting.
        mBinding.setFragment(this)
        initBanner()
        initTabs()
        return mBinding.root
    }

    fun initBanner() {
        val bannerList = mChangeBGViewModel.changeBGCats.get()!!.bannerList
        // Ties the banner to this fragment's lifecycle, so its looping follows the fragment's
        // start and stop.
        mBinding.homeBanner.addBannerLifecycleObserver(this)
        mBinding.homeBanner.setAdapter(object : BannerImageAdapter<ChangeBGBanner>(bannerList) {
            override fun onBindView(holder: BannerImageHolder, data: ChangeBGBanner, position: Int, size: Int) {
                ImageViewAttrAdapter.loadImage(holder.imageView, data.imageUrl)
            }
        })
        // The click handler receives the banner entry itself. Its linkUrl and title reach
        // WebViewActivity as the "url" and "title" extras.
        mBinding.homeBanner.setOnBannerListener(OnBannerListener<ChangeBGBanner> { data, position ->
            val bundle = Bundle()
            bundle.putString("url", data.linkUrl)
            bundle.putString("title", data.title)
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        })
    }

    fun initTabs() {
        val cats = mChangeBGViewModel.changeBGCats.get()!!.cats
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return cats.size
            }

            override fun getItem(position: Int): Fragment {
                val bundle = Bundle()
                // Each page receives its whole category, serialized under "CAT". The tab title is
                // that category's title.
                bundle.putSerializable("CAT", cats[position])
                val fragment = CatListFragment()
                fragment.arguments = bundle
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return cats[position].title
            }
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    fun onClickSetting() {
        startActivity(Intent(requireContext(), SettingActivity::class.java))
    }
}
