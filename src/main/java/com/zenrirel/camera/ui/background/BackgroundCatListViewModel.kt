/*
 * Holds the shown category and its item list for BackgroundCatListFragment; itemList starts empty
 * until that fragment fills it.
 */
package com.zenrirel.camera.ui.background

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenrirel.camera.data.background.BGCategory
import com.zenrirel.camera.data.background.BGItem

import java.util.ArrayList

class BackgroundCatListViewModel: ViewModel(){

    var cat: MutableLiveData<BGCategory> = MutableLiveData()
    var itemList: List<BGItem> = ArrayList()
}
