/*
 * Serializable background entry; numbers default to 0 and strings to empty.
 */
package com.zenrirel.camera.data.background

import java.io.Serializable

class BGItem : Serializable {


    var id = 0
    var type = 0
    var wmtype = 0
    var name : String = ""
    var iconimg: String  = ""
    var wmurl: String  = ""
}
