/*
 * A single SharedPreferences store, created on first use and shared by all the methods here.
 * Creation first tries an EncryptedSharedPreferences file whose keys and values are encrypted with
 * a Keystore master key. If that throws, it falls back to a plain private file with the same name.
 * Writes use apply, so they reach memory at once and disk later.
 */
package com.zenrirel.camera.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.zenrirel.camera.MyApplication

object LocalStorageEncrypted {
    const val FILE_NAME = "ENCRYPTED_DATA"
    private var instance: SharedPreferences? = null
    fun save(key: String?, value: String?) {
        val preference = getEncryptedSPOrSP()
        // apply returns before the write reaches disk. A read that follows right away in the same
        // process still sees the new value.
        val edit = preference!!.edit()
        edit.putString(key, value)
        edit.apply()
    }

    fun loadString(key: String?): String? {
        val preference = getEncryptedSPOrSP()
        // A missing key gives "" rather than null.
        return preference!!.getString(key, "")
    }

    fun loadInt(key: String?): Int {
        val preference = getEncryptedSPOrSP()
        // A missing key gives 0. A key that holds a String here makes getInt throw a
        // ClassCastException.
        return preference!!.getInt(key, 0)
    }

    fun clearAll() {
        val preference = getEncryptedSPOrSP()
        val edit = preference!!.edit()
        edit.clear()
        edit.apply()
    }

    private fun getEncryptedSPOrSP(): SharedPreferences? {
        // The first caller builds the store under the lock. Later calls return the cached one,
        // whichever kind was chosen, for the life of the process; the encrypted store is never
        // retried.
        if (instance == null) {
            synchronized(LocalStorageEncrypted::class.java) {
                if (instance == null) {
                    instance = try {
                        // Gets the alias of the AES-256-GCM master key in the Android Keystore,
                        // creating the key on first use.
                        val alias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                        EncryptedSharedPreferences.create(
                            FILE_NAME,
                            alias,
                            MyApplication.sApplicationInstance!!,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Fall back to plain SharedPreferences
                        MyApplication.sApplicationInstance!!.getSharedPreferences(
                            FILE_NAME,
                            Context.MODE_PRIVATE
                        )
                    }
                }
            }
        }
        return instance
    }
}
