package com.zenrirel.camera.ui.clearapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenrirel.camera.utils.CommonUtils

/**
 * Opened by the "清理APP" notification. Empties the app's cache folders and closes.
 */
class ClearActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        for (dir in listOf(cacheDir, externalCacheDir)) {
            dir?.listFiles()?.forEach { it.deleteRecursively() }
        }
        CommonUtils.showToast("清理完成")
        finish()
    }
}
