package com.zenrirel.camera.data.background

import java.io.Serializable

/**
 * A wallpaper category of the asset bizhi_cat; its items are the BGItems of the same type.
 */
class BGCategoryTabItem : Serializable {
    var type = 0
    var name: String = ""
}
