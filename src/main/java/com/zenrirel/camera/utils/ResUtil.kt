package com.zenrirel.camera.utils

import android.content.Context

object ResUtil {
    /**
     * The whole asset as UTF-8 text.
     */
    @JvmStatic
    fun getTxtFromAssets(context: Context, fileName: String): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
