/*
 * Holds the full background list and returns a new list with just the items of one type; data must
 * be set before filtering.
 */
package com.zenrirel.camera.data.background

import java.io.Serializable
import java.util.ArrayList

class BGAllItem : Serializable{

    var data : List<BGItem>? = null

    public fun getListItem(type : Int) : List<BGItem>
    {
        var listItem: ArrayList<BGItem> = ArrayList<BGItem>()
        for (item in data!!) {
            if( item.type == type){
                listItem.add(item)
            }
        }
        return listItem
    }
}
