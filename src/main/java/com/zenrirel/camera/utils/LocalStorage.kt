/*
 * A thin facade that passes every save, load and clear straight to LocalStorageEncrypted, so both
 * share one store and its defaults for missing keys.
 */
package com.zenrirel.camera.utils

object LocalStorage {
    const val FILE_NAME = "BY_DATA"
    const val ENCRYPTED = true

    /* 若存在就内容更新 */
    fun save(key: String?, value: String?) {
        LocalStorageEncrypted.save(key, value)
    }

    fun loadString(key: String?): String? {
        return LocalStorageEncrypted.loadString(key)
    }

    fun loadInt(key: String?): Int {
        return LocalStorageEncrypted.loadInt(key)
    }

    /* 慎用 */
    fun clearAll() {
        LocalStorageEncrypted.clearAll()
    }
}
