/*
 * Serializable holder for a mutable list of CameraCategoryItem entries, starting empty.
 */
package com.zenrirel.camera.data.takephoto

import java.io.Serializable

class CameraCategory:Serializable{

    var itemsList:ArrayList<CameraCategoryItem> = ArrayList()

}
