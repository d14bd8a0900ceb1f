/*
 * Holds the Cat shown by the bottom fragment, along with the items the adapter counts and binds.
 */
package com.zenrirel.camera.ui.change_bg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrirel.camera.data.change_bg.Cat
import com.zenrirel.camera.data.change_bg.CatItem
import java.util.ArrayList

class ChangeResultBottomViewModel : ViewModel() {
    var cat = MutableLiveData<Cat>()

    /**
     * Empty until the fragment assigns it, so the list has zero rows before then.
     */
    var itemList: List<CatItem> = ArrayList()
}
