/*
 * Exposes ChangeBGCats as an observable field for data binding. The init block sets a fresh
 * instance so get() starts non-null.
 */
package com.zenrirel.camera.ui.change_bg

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.zenrirel.camera.data.change_bg.ChangeBGCats

class ChangeResultViewModel : ViewModel() {
    var changeBGCats : ObservableField<ChangeBGCats> = ObservableField()

    init {
        changeBGCats.set(ChangeBGCats())
    }
}
