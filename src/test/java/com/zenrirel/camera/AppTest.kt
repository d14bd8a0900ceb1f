package com.zenrirel.camera

import android.os.Looper
import com.zenrirel.camera.config.AppConfig
import com.zenrirel.camera.config.ConfigEntity
import com.zenrirel.camera.config.ConfigManager
import com.zenrirel.camera.config.HttpCallback
import com.zenrirel.camera.stubs.ConfigServer
import com.zenrirel.camera.utils.LocalStorageEncrypted
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Runs each test in the app as the manifest builds it. Robolectric makes a new Application for
 * every test but keeps static fields, so the app's singletons are dropped after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private var server: ConfigServer? = null

    @After
    fun resetAppState() {
        server?.stop()
        for ((type, field) in listOf(EventBus::class.java to "defaultInstance",
                LocalStorageEncrypted::class.java to "instance", ConfigManager::class.java to "instance")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Serves the config folder on this machine and points the app at it. */
    fun serveConfig(folder: File = File("stubs/config")) {
        server = ConfigServer(folder, 0).apply { start() }
        AppConfig.CONFIG_HOST = server!!.baseUrl
    }

    /** Fetches the switch list and config as a later launch does; true when both arrived, false on a failure. */
    fun fetchConfig(): Boolean {
        var arrived: Boolean? = null
        ConfigManager.getInstance().setCallBack(object : HttpCallback<ConfigEntity> {
            override fun onSuccess(url: String?, entity: ConfigEntity?) { arrived = true }
            override fun onFailure(message: String?) { arrived = false }
        })
        ConfigManager.getInstance().Init()
        idleUntil { arrived != null }
        return arrived!!
    }

    /** Runs what is due on the main looper. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, with real time passing for background threads, until done() holds. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }
}
