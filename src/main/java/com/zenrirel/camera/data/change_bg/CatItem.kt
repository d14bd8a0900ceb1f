/*
 * Serializable item in a change-background category. The image size is stored as a "WxH" string,
 * and width and height are parsed from it on each read.
 */
package com.zenrirel.camera.data.change_bg

import java.io.Serializable

class CatItem : Serializable {

    var bgimg : String? = null
    var hcimg: String? = null
    var type: Int = 0
    var iconsize: String? = null
    var iconimg: String? = null
    var name: String? = null
    var imageUrl : String? = null

    /**
     * For "120x80", width is 120 and height is 80. If there is not exactly one "x", both are 0; a
     * null iconsize or a non-numeric part throws.
     */
    val width: Int
        get() {
            val idx = iconsize!!.split("x")
            return if(idx.size == 2){
                idx[0].toInt()
            }else{
                0
            }
        }

    val height: Int
        get() {
            val idx = iconsize!!.split("x")
            return if(idx.size == 2){
                idx[1].toInt()
            }else{
                0
            }
        }


    constructor() {}

    constructor(id:String, name:String,imageUrl:String){
        this.name = name
        this.imageUrl = imageUrl
    }
}
