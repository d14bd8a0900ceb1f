/*
 * Serializable banner record with a title, description, image URL and link URL. toString prints
 * the four constructor values, not the separate m-prefixed fields, which start as null.
 */
package com.zenrirel.camera.ui.change_bg

import java.io.Serializable

class ChangeBGBanner(var title: String, var description: String, var imageUrl: String, var linkUrl: String) :
    Serializable {
    var mTitle: String? = null
    var mDescription: String? = null
    var mImageUrl: String? = null
    var mLinkUrl: String? = null

    override fun toString(): String {
        return "HomeBanner{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                '}'
    }
}
