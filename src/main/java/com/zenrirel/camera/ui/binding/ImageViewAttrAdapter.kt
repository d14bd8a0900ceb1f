package com.zenrirel.camera.ui.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Loads an image url (http(s) or file:///android_asset/...) into an ImageView through Glide.
 */
object ImageViewAttrAdapter {
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            // Cancels a pending load and clears what an earlier url showed.
            Glide.with(view).clear(view)
            return
        }
        Glide.with(view).load(url).into(view)
    }
}
