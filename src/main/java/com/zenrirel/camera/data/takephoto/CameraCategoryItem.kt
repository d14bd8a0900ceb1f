/*
 * Serializable item that keeps a title, a background URL and a resource id, copied in from the
 * constructor arguments.
 */
package com.zenrirel.camera.data.takephoto

import java.io.Serializable

class CameraCategoryItem(title: String, bgUrl: String, resId:Int) :Serializable {
    var mTitle : String = ""
    var mBgUrl : String = ""
    var mInitResId = 0
    init {
        mTitle = title
        mBgUrl = bgUrl
        mInitResId = resId
    }
}
