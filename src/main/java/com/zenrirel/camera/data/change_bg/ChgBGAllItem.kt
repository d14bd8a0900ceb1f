/*
 * Holds all change-background items and returns a new list with just those of the given type; data
 * must be set first.
 */
package com.zenrirel.camera.data.change_bg

import java.io.Serializable
import java.util.ArrayList

class ChgBGAllItem : Serializable{

    var data : List<CatItem>? = null

    public fun getListItem(type : Int) : List<CatItem>
    {
        var listItem: ArrayList<CatItem> = ArrayList<CatItem>()
        // A null data throws here; an empty list or an unmatched type returns an empty list.
        for (item in data!!) {
            if( item.type == type){
                listItem.add(item)
            }
        }
        return listItem
    }
}
