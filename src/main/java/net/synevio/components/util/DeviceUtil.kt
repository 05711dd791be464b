/*
 * Builds a readable device name, leaving out the manufacturer when the model already starts with
 * it.
 */
package net.synevio.components.util

import android.os.Build

class DeviceUtil {
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The prefix check is case-sensitive, so a lowercase manufacturer in front of the model is
        // repeated.
        return if (model.startsWith(manufacturer)) {
            model
        } else {
            "$manufacturer $model"
        }
    }
}
