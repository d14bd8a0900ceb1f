/*
 * Holds an observable ChangeBGCats that starts as a new instance, so get() returns a non-null
 * value until something replaces it.
 */
package com.zenrirel.camera.ui.change_bg

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.zenrirel.camera.data.change_bg.ChangeBGCats

class ChangeBGViewModel : ViewModel() {
    var changeBGCats: ObservableField<ChangeBGCats>

    init {
        changeBGCats = ObservableField()
        changeBGCats.set(ChangeBGCats())
    }
}
