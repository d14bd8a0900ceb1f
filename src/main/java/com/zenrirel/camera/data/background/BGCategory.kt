/*
 * Pairs a tab descriptor with its background items, both non-null by default.
 */
package com.zenrirel.camera.data.background

import java.io.Serializable
import java.util.ArrayList

class BGCategory : Serializable {

    var tabItem : BGCategoryTabItem = BGCategoryTabItem()
    var listItem : List<BGItem> = ArrayList<BGItem>()
}
