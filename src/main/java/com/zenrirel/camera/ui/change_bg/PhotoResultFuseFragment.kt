/*
 * Shows a fuse result page for one CatItem, which it reads from the fragment arguments and hands
 * to a data-binding layout together with the fragment itself. The fragment listens on the default
 * EventBus from onCreate until onDestroy. clickUnlock asks FutureManager to show a reward. When a
 * "show_reward" message with "finish" arrives on the main thread, the fragment posts a
 * "click_unlock" message. Building it through newInstance puts the item into the arguments that
 * onCreate reads.
 */
package com.zenrirel.camera.ui.change_bg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrirel.camera.data.change_bg.CatItem
import com.zenrirel.camera.databinding.FragmentPhotoResultFuseBinding
import com.zenrirel.camera.future.FutureManager
import com.zenrirel.camera.message.EventBusMessage
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val PARAM1 = "PARAM1"

/**
 * 融合
 */
class PhotoResultFuseFragment : Fragment() {
    /**
     * Stays null when the fragment was created without arguments.
     */
    private var catItem: CatItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // When arguments exist they are expected to hold a CatItem under PARAM1, because the
            // cast is to a non-null type.
            catItem = arguments!!.getSerializable(PARAM1) as CatItem
        }
        // Registration here pairs with unregister in onDestroy, so messages still arrive while the
        // view is gone but the fragment is alive.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentPhotoResultFuseBinding =
            FragmentPhotoResultFuseBinding.inflate(inflater, container, false)
        // Gives layout expressions this fragment and the item; the item may be null.
        binding.setFragment(this)
        binding.setItem(catItem)
        return binding.getRoot()
    }

    fun clickUnlock() {
        // requireActivity throws if the fragment is not attached when the click arrives.
        FutureManager.getInstance().ShowReward(requireActivity())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(eventBusMessage: EventBusMessage) {
        // Only the pair "show_reward"/"finish" is relayed; the posted "click_unlock" key does not
        // match here, so the relay cannot loop back into this handler.
        if ("show_reward" == eventBusMessage.key) {
            if ("finish" == eventBusMessage.message) {
                EventBus.getDefault().post(EventBusMessage("click_unlock", null))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(catItem: CatItem): PhotoResultFuseFragment {
            val fragment = PhotoResultFuseFragment()
            val args = Bundle()
            args.putSerializable(PARAM1, catItem)
            fragment.arguments = args
            return fragment
        }
    }
}
