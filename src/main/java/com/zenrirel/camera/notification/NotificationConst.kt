/*
 * Pairs string channel ids with integer notification ids. sendClearNotify uses the ID_CLEAR pair.
 */
package com.zenrirel.camera.notification

object NotificationConst {
    const val ID_CLEAR = "ID_CLEAR"
    const val ID_OPEN_APP = "ID_OPEN_APP"
    const val ID_OPEN_OTHER = "ID_OPEN_OTHER"
    const val ID_CLEAR_INT = 1
    const val ID_OPEN_APP_INT = 2
    const val ID_OPEN_OTHER_INT = 3
}
