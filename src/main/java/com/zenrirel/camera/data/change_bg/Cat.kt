package com.zenrirel.camera.data.change_bg

import java.io.Serializable

/**
 * A change-background category: one tab with its items.
 */
class Cat : Serializable {
    var id: Int? = null
    var title: String? = null
    var itemList: List<CatItem> = ArrayList()
}
