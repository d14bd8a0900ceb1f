/*
 * Shows one background category's items in a three-column grid, and tapping an item opens
 * BackgroundShowActivity. onCreateView reads the BGCategory from the "CAT" argument and copies it
 * and its listItem into a fragment-scoped BackgroundCatListViewModel. It then sets up the grid and
 * the adapter. CatAdapter reads its count and items from that view model on every call, so the
 * view model must be filled before initData attaches the adapter.
 */
package com.zenrirel.camera.ui.background

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrirel.camera.R
import com.zenrirel.camera.data.background.BGCategory
import com.zenrirel.camera.data.background.BGItem
import com.zenrirel.camera.databinding.BackgroundCatItemBinding
import com.zenrirel.camera.databinding.FragmentCatListBinding
import com.zenrirel.camera.ui.widgets.GridSpaceItemDecoration
import com.zenrirel.camera.utils.DeviceUtils

class BackgroundCatListFragment: Fragment() {

    var mFragmentCatListBinding: FragmentCatListBinding? = null
    lateinit var mCatListViewModel: BackgroundCatListViewModel
    var mGridLayoutManager: GridLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The arguments must hold a BGCategory under "CAT"; if the entry is missing or of another
        // type, the cast throws.
        val cat: BGCategory = arguments?.getSerializable("CAT") as BGCategory
        mFragmentCatListBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_cat_list, container, false
        )
        // The view model is scoped to this fragment, and each onCreateView overwrites its fields
        // from the arguments.
        mCatListViewModel = ViewModelProvider(this).get(BackgroundCatListViewModel::class.java)
        mCatListViewModel.cat.value = cat
        mCatListViewModel.itemList = cat.listItem
        initGrid()
        initData()
        return mFragmentCatListBinding!!.root
    }

    fun initGrid(){
        val spanCount = 3
        // Density is truncated before multiplying, so a density of 2.75 gives 2 * 10 = 20 px of
        // spacing rather than 27.
        val spacing = DeviceUtils.getDensity().toInt() * 10
        var itemDecoration = GridSpaceItemDecoration(spanCount, spacing, spacing)
        mGridLayoutManager = GridLayoutManager(context, spanCount)
        mFragmentCatListBinding!!.rvCatList.addItemDecoration(itemDecoration)
        mFragmentCatListBinding!!.rvCatList.setLayoutManager(mGridLayoutManager)
    }

    fun initData(){
        mFragmentCatListBinding!!.rvCatList.adapter = CatAdapter(this)
        mFragmentCatListBinding!!.rvCatList.adapter!!.notifyDataSetChanged()
    }

    /**
     * Keeps the binding so onBindViewHolder can set the item without looking views up again.
     */
    class CatGridViewHolder(var binding: BackgroundCatItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

    }
    class CatAdapter(val catListFragment: BackgroundCatListFragment): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = BackgroundCatItemBinding.inflate(
                LayoutInflater.from(catListFragment.context), parent, false
            )
            return CatGridViewHolder(
                binding
            )
        }

        override fun getItemCount(): Int {
            // Read live from the view model, so the count follows whatever list it currently
            // holds.
            return catListFragment.mCatListViewModel.itemList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val catItem = catListFragment.mCatListViewModel.itemList.get(position)
            // The cast holds because onCreateViewHolder creates only CatGridViewHolder, whatever
            // the viewType.
            val viewHolder = (holder as CatGridViewHolder)
            viewHolder.binding.bgCatItem = catItem

            // Running pending bindings now makes a recycled view show the new item before the next
            // frame is drawn.
            if (viewHolder.binding.hasPendingBindings()) {
                viewHolder.binding.executePendingBindings()
            }

            // The listener is replaced on each bind, so it captures the item for the current
            // position.
            viewHolder.binding.itemBg.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    // The BGItem travels as a Serializable extra under the key "item".
                    bundle.putSerializable("item", catItem)
                    val intent = Intent(catListFragment.requireContext(),
                        BackgroundShowActivity::class.java)
                    intent.putExtras(bundle)
                    catListFragment.requireContext().startActivity(intent)
                }
            })
        }

    }


}
