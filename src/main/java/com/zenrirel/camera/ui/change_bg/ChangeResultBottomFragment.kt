/*
 * Shows a Cat's items as a horizontal list. Tapping an item highlights it and posts it on the
 * default EventBus. onCreateView inflates the binding and sets a horizontal LinearLayoutManager.
 * onActivityCreated then gets the ViewModel, copies the Cat's itemList into it and calls initData
 * to attach CatAdapter. The adapter reads items through the fragment's lateinit viewModel, so it
 * must be attached only after that field is set. The selected position lives in the adapter, not
 * the ViewModel, so it is lost whenever a new adapter is created.
 */
package com.zenrirel.camera.ui.change_bg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrirel.camera.R
import com.zenrirel.camera.data.change_bg.Cat
import com.zenrirel.camera.data.change_bg.CatItem
import com.zenrirel.camera.databinding.ChangeResultBottomCatItemBinding
import com.zenrirel.camera.databinding.ChangeResultBottomFragmentBinding
import com.zenrirel.camera.message.EventBusMessage
import org.greenrobot.eventbus.EventBus

class ChangeResultBottomFragment : Fragment() {
    private lateinit var viewModel: ChangeResultBottomViewModel

    /**
     * Set in onCreateView and never cleared; the later !! accesses assume the view has already
     * been created.
     */
    var mBinding: ChangeResultBottomFragmentBinding? = null
    var mLinearLayoutManager: LinearLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.change_result_bottom_fragment,
            container,
            false
        )
        mLinearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding!!.rvCatList.layoutManager = mLinearLayoutManager
        return mBinding!!.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment, and itemList must be assigned before initData
        // because the adapter's getItemCount reads it.
        viewModel = ViewModelProvider(this).get(ChangeResultBottomViewModel::class.java)
        // Arguments must carry a Cat under "CAT"; missing arguments or key make this cast throw.
        val cat = arguments?.getSerializable("CAT") as Cat
        viewModel.cat.value = cat
        viewModel.itemList = cat.itemList
        initData()
    }

    /**
     * Each call builds a new adapter, which resets the selection to none.
     */
    fun initData() {
        mBinding!!.rvCatList.adapter = CatAdapter(this)
        mBinding!!.rvCatList.adapter!!.notifyDataSetChanged()
    }

    class CatAdapter(val changeResultBottomFragment: ChangeResultBottomFragment):
        RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        /**
         * -1 means no row is selected, so every row starts unhighlighted.
         */
        private var selectedItem = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ChangeResultBottomCatItemBinding>(
                LayoutInflater.from(changeResultBottomFragment.context),
                R.layout.change_result_bottom_cat_item,
                parent,
                false)
            return CatViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return changeResultBottomFragment.viewModel.itemList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The selected state comes only from selectedItem, so a recycled view never keeps a
            // stale highlight.
            holder.itemView.isSelected = selectedItem == position

            val imageSelected: AppCompatImageView = holder.itemView.findViewById(R.id.image_selected)
            if (selectedItem == position) {
                imageSelected.visibility = View.VISIBLE
            }
            else {
                imageSelected.visibility = View.INVISIBLE
            }

            // The binding gets the item directly, and executePendingBindings applies it at once
            // rather than on the next frame.
            val catItem = changeResultBottomFragment.viewModel.itemList[position]
            (holder as CatViewHolder).binding.catItem = catItem
            if (holder.binding.hasPendingBindings()) {
                holder.binding.executePendingBindings()
            }

            // The listener captures position at bind time. For example, tapping row 2 sets
            // selectedItem to 2 and rebinds every row, so only row 2 shows image_selected. The
            // other rows use INVISIBLE, so they keep their layout space.
            holder.itemView.setOnClickListener {
                selectedItem = position
                notifyDataSetChanged()

                // Subscribers receive the tag "item" together with the tapped CatItem.
                EventBus.getDefault().post(EventBusMessage("item", catItem))
            }
        }
    }
    class CatViewHolder (var binding :  ChangeResultBottomCatItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
    }
}
