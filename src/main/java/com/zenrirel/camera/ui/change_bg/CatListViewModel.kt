/*
 * Holds the Cat shown by CatListFragment and its item list. The fragment fills both from its
 * arguments.
 */
package com.zenrirel.camera.ui.change_bg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenrirel.camera.data.change_bg.Cat
import com.zenrirel.camera.data.change_bg.CatItem
import java.util.ArrayList

class CatListViewModel : ViewModel() {
    var cat: MutableLiveData<Cat> = MutableLiveData<Cat>()
    var itemList: List<CatItem> =
        ArrayList()
}
