/*
 * Keeps string values in the SDK's shared preferences under keys prefixed with "calbedex_me_",
 * reached through one lazily created instance.
 */
package com.calbedex.android_sdk.util

import com.calbedex.android_sdk.CalbedexMe

class CalbedexMeStorageController private constructor() {

    companion object {
        private val instanceHolder = lazy { CalbedexMeStorageController() }
        fun getInstance(): CalbedexMeStorageController = instanceHolder.value

        private fun prefixKey(key: String) = "calbedex_me_$key"
    }

    fun clear(key: String) {
        val editor = CalbedexMe.getInstance().sharedPrefs.edit()
        editor.remove(prefixKey(key))
        editor.apply()
    }

    /**
     * A missing key yields the four-letter text "null", not a Kotlin null, so callers must compare
     * against that string.
     */
    fun get(key: String): String {
        return CalbedexMe.getInstance().sharedPrefs.getString(prefixKey(key), null) ?: "null"
    }

    fun set(key: String, value: String) {
        val editor = CalbedexMe.getInstance().sharedPrefs.edit()
        editor.putString(prefixKey(key), value)
        editor.apply()
    }
}
