/*
 * Shows the items of a Cat, passed in the fragment arguments under "CAT", in a two-column
 * staggered grid, and opens LoadAlbumActivity for a tapped item. onCreateView inflates the layout
 * and keeps the binding. onActivityCreated then stores the Cat and its item list in
 * CatListViewModel and sets up the grid. initStaggered runs before initData, so the layout manager
 * and divider are in place when the adapter is attached. The adapter reaches the list through the
 * fragment's view model each time it counts or binds rows.
 */
package com.zenrirel.camera.ui.change_bg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenrirel.camera.R
import com.zenrirel.camera.data.change_bg.Cat
import com.zenrirel.camera.data.change_bg.CatItem
import com.zenrirel.camera.databinding.CatItemBinding
import com.zenrirel.camera.databinding.FragmentCatListBinding
import com.zenrirel.camera.ui.widgets.StaggeredDivider
import com.zenrirel.camera.utils.DeviceUtils

class CatListFragment : Fragment() {
    /**
     * Set in onCreateView; the init methods force-unwrap it, so they must run after the view
     * exists.
     */
    var mFragmentCatListBinding: FragmentCatListBinding? = null
    /**
     * lateinit: reading it before onActivityCreated assigns it throws, and the adapter reads
     * itemList through it.
     */
    lateinit var mCatListViewModel: CatListViewModel
    var title: String? = null
    var mGridLayoutManager: StaggeredGridLayoutManager? = null
    var mStaggeredDivider: StaggeredDivider? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentCatListBinding>(
            inflater,
            R.layout.fragment_cat_list,
            container,
            false
        )
        mFragmentCatListBinding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast to a non-null Cat throws if the "CAT" argument is absent or of another type.
        val cat = arguments?.getSerializable("CAT") as Cat
        mCatListViewModel = ViewModelProvider(this).get(CatListViewModel::class.java)
        mCatListViewModel.cat.value = cat
        // getItemCount and onBindViewHolder both read this list, so it must be set before the
        // adapter is attached.
        mCatListViewModel.itemList = cat.itemList
        mGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        initStaggered()
        initData()
    }

    fun initStaggered() {
        // Built only on the first call and reused on later calls for this fragment instance.
        if (mStaggeredDivider == null) {
            // Density is truncated to a whole number before scaling
            val pad = DeviceUtils.getDensity().toInt() * 12
            // At density 2.75, pad is 2 * 12 = 24 px, and the two half-sized arguments get 12.
            mStaggeredDivider = StaggeredDivider(
                0,
                pad,
                pad,
                pad / 2,
                pad / 2,
                pad
            )
        }
        mFragmentCatListBinding!!.rvCatList.addItemDecoration(mStaggeredDivider!!)
        mFragmentCatListBinding!!.rvCatList.setAnimation(null)
        mFragmentCatListBinding!!.rvCatList.layoutManager = mGridLayoutManager
    }

    fun initData() {
        // The adapter gets the fragment rather than the list, so it reads the view model's current
        // itemList.
        mFragmentCatListBinding!!.rvCatList.adapter = CatAdapter(requireContext(), this@CatListFragment)
        mFragmentCatListBinding!!.rvCatList.adapter!!.notifyDataSetChanged()
    }

    class CatGridViewHolder(var binding: CatItemBinding) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        )

    class CatAdapter(val context: Context, catListFragment: CatListFragment) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val mContext: Context?
        val catListFragment: CatListFragment
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<CatItemBinding>(
                LayoutInflater.from(catListFragment.context), R.layout.cat_item, parent, false
            )
            return CatGridViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return catListFragment.mCatListViewModel.itemList.size
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // position indexes itemList directly, so it stays in range only while getItemCount
            // reports the same list's size.
            val catItem: CatItem = catListFragment.mCatListViewModel.itemList[position]
            val gridViewHolder = holder as CatGridViewHolder
            gridViewHolder.binding.catItem = catItem
            // Applies the new catItem now rather than on the next frame, so the row shows its own
            // data as soon as it is bound.
            if (gridViewHolder.binding.hasPendingBindings()) {
                gridViewHolder.binding.executePendingBindings()
            }
            // Two columns: half the screen wide, height keeps the item's aspect ratio
            val params = holder.itemView.layoutParams
            // Float division keeps the ratio exact: a 400x600 item on a 1080 px screen gives 600 /
            // 400 * 1080 / 2 = 810 px tall and 540 px wide.
            params.height = ((catItem.height.toFloat() / catItem.width
                    * DeviceUtils.getScreenWidth() / 2).toInt())
            params.width = DeviceUtils.getScreenWidth() / 2
            holder.itemView.layoutParams = params
            holder.itemView.setOnClickListener { v: View? ->
                val bundle = Bundle()
                bundle.putSerializable("item", catItem)
                // mContext is the context given at construction, which initData takes from
                // requireContext().
                val intent = Intent(mContext, LoadAlbumActivity::class.java)
                intent.putExtras(bundle)
                mContext!!.startActivity(intent)
            }
        }

        /**
         * Copies the constructor arguments into the properties that the adapter methods use.
         */
        init {
            mContext = context
            this.catListFragment = catListFragment
        }
    }
}
