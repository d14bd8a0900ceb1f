/*
 * App-wide helpers that all reach the application through MyApplication.sApplicationInstance, so
 * they need that instance to be set before any call. They read the screen width in dp and the
 * density, and post work to the main thread, which is how showToast can call MyToast from any
 * thread. They also read the installed version, compare x.y.z version strings, and check phone
 * numbers and passwords with regular expressions.
 */
package com.zenrirel.camera.utils

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager

import com.zenrirel.camera.MyApplication

import java.util.regex.Pattern

object CommonUtils {
    object Device {
        /**
         * Read once, on the first use of Device. It fails with a NullPointerException if the
         * application instance is not yet set.
         */
        var wm = MyApplication.sApplicationInstance!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        fun getWidthDp(): Float {
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            // Converts pixels to dp. For example, 1080 px at density 3.0 gives 360 dp.
            return dm.widthPixels / dm.density
        }

        fun getDensity(): Float {
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            return dm.density
        }
    }
    fun showToast(message: String) {
        runOnMainThread(Runnable { MyToast.show(message) })
    }

    fun runOnMainThread(runnable: Runnable?) {
        val mainLooper = MyApplication.sApplicationInstance!!.mainLooper
        // A new Handler is made on each call. post queues the runnable even when the caller is
        // already on the main thread, so it always runs later, not inline.
        val mainHandler = Handler(mainLooper)
        mainHandler.post(runnable!!)
    }

    /**
     * 获取当前应用的versionCode
     *
     *
     * 如 2
     */
    val appVersionCode: Int
        get() {
            // Stays 0 if the package lookup throws.
            var versionCode = 0
            try {
                versionCode = MyApplication.sApplicationInstance!!.packageManager.getPackageInfo(MyApplication.sApplicationInstance!!.packageName, 0).versionCode
            } catch (e: Exception) {
                Log.e("VersionInfo", "Exception", e)
            }
            return versionCode
        }

    /**
     * 获取当前应用的versionName
     *
     *
     * 如 1.0.1
     */
    fun getAppVersion(): String {
        try {
            val version = MyApplication.sApplicationInstance!!.packageManager.getPackageInfo(
                MyApplication.sApplicationInstance!!.packageName,
                0
            ).versionName
            // A null or empty versionName is returned as "", the same as on failure.
            return if (null == version) "" else if (version.length > 0) version else ""
        } catch (e: Exception) {
            Log.e("VersionInfo", "Exception", e)
        }
        return ""
    }

    /**
     * 业务服务器版本 - [服务器]和[本地]都遵循 以 x.y.z 的版本升级方式进行更新，比较方法如下
     *
     * @param localVersion  本地版本
     * @param remoteVersion 服务器版本
     * @return true: 服务器版本 大于 本地版本, false: 其它情况
     */
    @Throws(Throwable::class)
    fun checkVersionRemoteBiggerLocal(localVersion: String, remoteVersion: String): Boolean {
        // Compares major, then minor, then patch. Any text after "-" in the patch is ignored.
        // "1.2.3" against "1.3.0" gives true at the minor part. "1.2.3" against "1.2.4-beta"
        // compares 4 with 3 and gives true. Equal versions give false. Fewer than three parts or a
        // non-numeric part throws inside the try, and the method returns false.
        try {
            val LOCAL: Array<String> = localVersion.split("\\.".toRegex()).toTypedArray()
            val REMOTE: Array<String> = remoteVersion.split("\\.".toRegex()).toTypedArray()
            if (REMOTE[0].toInt() > LOCAL[0].toInt()) {
                return true
            } else if (REMOTE[0].toInt() == LOCAL[0].toInt()) {
                if (REMOTE[1].toInt() > LOCAL[1].toInt()) {
                    return true
                } else if (REMOTE[1].toInt() == LOCAL[1].toInt()) {
                    var local2 = LOCAL[2]
                    if (local2.contains("-")) {
                        local2 = local2.split("-".toRegex()).toTypedArray()[0]
                    }
                    var remote2 = REMOTE[2]
                    if (remote2.contains("-")) {
                        remote2 = remote2.split("-".toRegex()).toTypedArray()[0]
                    }
                    if (remote2.toInt() > local2.toInt()) {
                        return true
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 验证手机号是否合法
     *
     * @param phoneNumber 手机号
     * @return boolean是否合法
     */
    fun checkPhoneNumberValid(phoneNumber: String): Boolean {
        // ^1\\d{10}$ 为正则表达式
        return !TextUtils.isEmpty(phoneNumber) && phoneNumber.length == 11 && phoneNumber.matches("^1\\d{10}$".toRegex())
    }

    /**
     * 密码格式验证
     */
    fun passWordPatternCheck(password: String?): Boolean {
        // The lookaheads need a total length of 8 to 20, at least one digit and at least one
        // uppercase letter anywhere. "abcdefG1" passes; "abcdefg1" fails.
        return Pattern.matches("(?=^.{8,20}$)(?=(?:.*?\\d){1})(?=(?:.*?[A-Z]){1}).*",password)
    }

    /**
     * 密码位数校验 [minLength,maxLength]：true：表示合格
     */
    fun checkPassWordLength(password: String, minLength: Int, maxLength: Int): Boolean {
        // An empty password counts as length 0, so a minLength of 0 accepts it.
        val len = if (TextUtils.isEmpty(password)) 0 else password.length
        return len in minLength..maxLength
    }

    /**
     * 密码大写字符数校验
     */
    fun checkPassWordUpCase(password: String, minCount: Int): Boolean {
        // With minCount 2 the pattern is ".*[A-Z]{2,}.*", which needs that many uppercase letters
        // in a row. "AB1" passes; "A1B" fails.
        val upCasePwdReg = String.format(".*[A-Z]{%d,}.*", minCount)
        return password.matches(upCasePwdReg.toRegex())
    }

    /**
     * 数字字符数校验
     */
    fun checkPassWordNumericCharacter(password: String?, minCount: Int): Boolean {
        // As with the uppercase check, the digits must be consecutive. With minCount 2, "a12"
        // passes and "1a2" fails.
        val numericPwdReg = String.format(".*[0-9]{%d,}.*", minCount)
        return Pattern.matches(numericPwdReg,password)
    }
}
