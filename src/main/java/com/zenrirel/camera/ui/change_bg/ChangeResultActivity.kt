/*
 * Shows the result for one picked picture: two tabs, fused and background, plus a bottom list for
 * the item's category. Both tab fragments are built once from the CatItem under "item" and the
 * picture's uri string under "image". They are kept in fields, and the pager hands out those same
 * instances, so the EventBus subscriber can reach their bindings. A "click_unlock" event reveals
 * the fused result, and an "item" event swaps the item shown in both tabs.
 */
package com.zenrirel.camera.ui.change_bg

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zenrirel.camera.R
import com.zenrirel.camera.data.change_bg.CatItem
import com.zenrirel.camera.databinding.ActivityChangeResultBinding
import com.zenrirel.camera.databinding.FragmentPhotoResultFuseBinding
import com.zenrirel.camera.message.EventBusMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The result screen, the fused and the background tab over the category's items.
 */
class ChangeResultActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityChangeResultBinding
    lateinit var fuseFragment: PhotoResultFuseFragment
    lateinit var backgroundFragment: PhotoResultBackgroundFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_result)
        mBinding.activity = this
        val item = intent.getSerializableExtra("item") as CatItem
        mBinding.item = item
        fuseFragment = PhotoResultFuseFragment.newInstance(item)
        // The "image" extra is required; without it the !! throws before any screen is built.
        backgroundFragment = PhotoResultBackgroundFragment.newInstance(item, intent.getStringExtra("image")!!)
        val titles = arrayOf("融合", "背景")
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            // getItem returns the stored instances, so the fields name the very fragments the
            // pager adds.
            override fun getItem(position: Int): Fragment = if (position == 0) fuseFragment else backgroundFragment
            override fun getPageTitle(position: Int) = titles[position]
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        val bottom = ChangeResultBottomFragment()
        val args = Bundle()
        // The bottom list gets the category whose id equals the item's type; first throws if no
        // category matches.
        args.putSerializable("CAT", ChangeResultViewModel().changeBGCats.get()!!.cats.first { it.id == item.type })
        bottom.arguments = args
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, bottom).commit()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(eventBusMessage: EventBusMessage) {
        if ("click_unlock" == eventBusMessage.key) {
            // fuseBinding needs the fused tab's view; requireView throws when that fragment has no
            // view yet.
            val fuse = fuseBinding()
            fuse.imageBlur.visibility = View.GONE
            fuse.resultHint.visibility = View.GONE
        } else if ("item" == eventBusMessage.key) {
            val item = eventBusMessage.message as CatItem
            fuseBinding().item = item
            backgroundFragment.mBinding.item = item
        }
    }

    private fun fuseBinding() = DataBindingUtil.getBinding<FragmentPhotoResultFuseBinding>(fuseFragment.requireView())!!

    fun onClickBack() {
        finish()
    }
}
