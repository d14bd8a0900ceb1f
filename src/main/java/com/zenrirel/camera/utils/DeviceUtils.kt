/*
 * Reads the screen size in pixels and the density from the application's resources, and reads the
 * installed versionName, returning "0.0.0" when the package lookup fails.
 */
package com.zenrirel.camera.utils

import android.content.pm.PackageManager

import com.zenrirel.camera.MyApplication

object DeviceUtils {
    fun getScreenWidth(): Int {
        // Raw pixels, not dp; the value follows the current orientation of the display metrics.
        return MyApplication.sApplicationInstance!!.resources.displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        return MyApplication.sApplicationInstance!!.resources.displayMetrics.heightPixels
    }


    fun getVersionName(): String {

        try {
            return MyApplication.sApplicationInstance!!.packageManager.getPackageInfo(
                MyApplication.sApplicationInstance!!.packageName,
                0
            ).versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Reached only after a NameNotFoundException.
        return "0.0.0"
    }

    fun getDensity(): Float {
        return  MyApplication.sApplicationInstance!!.resources.displayMetrics.density
    }


}
