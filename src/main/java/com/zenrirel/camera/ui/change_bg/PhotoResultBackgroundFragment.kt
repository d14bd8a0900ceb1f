/*
 * Shows the chosen background with the user's picture layered over it in the layout, and saves
 * that composition as a JPEG. newInstance stores the CatItem under "item" and the picture's uri
 * string under "image". onCreateView reads both with requireArguments, so the fragment has to be
 * made through newInstance. Saving draws the container view, as currently laid out, into a new
 * bitmap.
 */
package com.zenrirel.camera.ui.change_bg

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrirel.camera.R
import com.zenrirel.camera.data.change_bg.CatItem
import com.zenrirel.camera.databinding.FragmentPhotoResultBackgroundBinding
import com.zenrirel.camera.utils.CommonUtils
import com.zenrirel.camera.utils.FileUtil
import java.io.FileOutputStream

/**
 * 背景, the chosen background with the user's picture over it.
 */
class PhotoResultBackgroundFragment : Fragment() {
    lateinit var mBinding: FragmentPhotoResultBackgroundBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPhotoResultBackgroundBinding.inflate(inflater, container, false)
        mBinding.fragment = this
        mBinding.item = requireArguments().getSerializable("item") as CatItem
        val uri = Uri.parse(requireArguments().getString("image"))
        // The picture is decoded at its full size through the content resolver.
        mBinding.imageHuman.setImageBitmap(BitmapFactory.decodeStream(requireContext().contentResolver.openInputStream(uri)))
        return mBinding.root
    }

    fun onClickSave() {
        try {
            val container = mBinding.container
            // Uses the container's laid-out size. Before layout both sizes are 0, so createBitmap
            // throws and the catch shows the failure toast.
            val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
            container.draw(Canvas(bitmap))
            val file = FileUtil.getNewFile(requireContext(), getString(R.string.app_name))
            // Saves at JPEG quality 100; use closes the stream even when compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            CommonUtils.showToast("已保存到" + file.absolutePath)
        } catch (e: Exception) {
            CommonUtils.showToast("保存失败")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(item: CatItem, image: String): PhotoResultBackgroundFragment {
            val fragment = PhotoResultBackgroundFragment()
            val args = Bundle()
            args.putSerializable("item", item)
            args.putString("image", image)
            fragment.arguments = args
            return fragment
        }
    }
}
