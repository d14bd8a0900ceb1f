/*
 * Shows the camera categories held by TakePhotoViewModel as a two-column RecyclerView grid.
 * onCreateView gets the fragment-scoped view model, inflates the binding, sets up spacing and the
 * layout manager, and then attaches PhotoTypeAdapter. The adapter keeps a reference to the
 * fragment and reads the view model's LiveData value on every count and every bind. Because of
 * that, takePhotoViewModel must be assigned before initData sets the adapter.
 */
package com.zenrirel.camera.ui.take_photo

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
import com.zenrirel.camera.databinding.CameraCategoryItemBinding
import com.zenrirel.camera.databinding.FragmentCameraBinding
import com.zenrirel.camera.ui.widgets.GridSpaceItemDecoration
import com.zenrirel.camera.utils.DeviceUtils

class TakePhotoFragment : Fragment() {
    private lateinit var cameraBinding: FragmentCameraBinding
    private lateinit var takePhotoViewModel: TakePhotoViewModel
    lateinit var mDivider: GridSpaceItemDecoration
    lateinit var mGridLayoutManager: GridLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same view model and its list come back after a
        // configuration change while the fragment lives.
        takePhotoViewModel =
            ViewModelProvider(this).get(TakePhotoViewModel::class.java)
        cameraBinding = FragmentCameraBinding.inflate(layoutInflater)
        initGridLayout()
        initData()
        return cameraBinding.root
    }

    fun initGridLayout() {
        // Density is truncated before the multiply: a density of 2.75 becomes 2, giving 24 px, so
        // the decoration receives 48 and 24.
        var margin = DeviceUtils.getDensity().toInt() * 12
        mDivider = GridSpaceItemDecoration(2, margin * 2, margin)
        // Two columns, matching the 2 passed to the decoration.
        mGridLayoutManager = GridLayoutManager(context, 2)
        cameraBinding.rvCatList.addItemDecoration(mDivider)
        cameraBinding.rvCatList.layoutManager = mGridLayoutManager
    }

    fun initData() {
        cameraBinding.rvCatList.adapter = PhotoTypeAdapter(this)
        cameraBinding.rvCatList.adapter!!.notifyDataSetChanged()
    }

    class CameraCategoryGridViewHolder(val binding: CameraCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PhotoTypeAdapter(val takePhotoFragment: TakePhotoFragment) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            var binding = DataBindingUtil.inflate<CameraCategoryItemBinding>(
                LayoutInflater.from(takePhotoFragment.context), R.layout.camera_category_item, parent, false
            )
            return CameraCategoryGridViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // The !! relies on the view model's init having set the value. The value is read, not
            // observed, so later changes show only after a notify call.
            return takePhotoFragment.takePhotoViewModel.mCameraCategory.value!!.itemsList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val mItem =
                takePhotoFragment.takePhotoViewModel.mCameraCategory.value!!.itemsList.get(position)
            // The cast holds because onCreateViewHolder only ever creates this holder type.
            var catViewHolder = holder as CameraCategoryGridViewHolder
            catViewHolder.binding.cameraCategoryItem = mItem
            catViewHolder.binding.executePendingBindings()
        }
    }
}
