/*
 * Saves the pur paywall config to its key as Gson JSON in the passed MutablePreferences; a null
 * argument drops the key.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

internal fun AppConfigDataStore.setPurPaywallConfigPreferences(
    preferences: MutablePreferences,
    purPaywallConfig: PaywallConfig?
) {
    if (purPaywallConfig == null) {
        preferences.remove(purPaywallConfigKey)
    } else {
        // Serialization failure by JsonParseException writes nothing, so the old value survives,
        // and is logged and tracked instead of thrown.
        try {
            preferences[purPaywallConfigKey] = Gson().toJson(purPaywallConfig)
        } catch (e: JsonParseException) {
            LoggingHelper.e(
                this,
                "SerializedPref: Could not serialize $purPaywallConfig to json",
                e
            )
            LoggingHelper.trackException(e)
        }
    }
}
