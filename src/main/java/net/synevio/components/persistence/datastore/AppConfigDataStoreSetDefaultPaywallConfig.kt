/*
 * Keeps the default paywall config in preferences as JSON: a non-null value is serialized with a
 * fresh Gson instance, while null clears the key.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

internal fun AppConfigDataStore.setDefaultPaywallConfigPreferences(
    preferences: MutablePreferences,
    defaultPaywallConfig: PaywallConfig?
) {
    if (defaultPaywallConfig == null) {
        preferences.remove(defaultPaywallConfigKey)
    } else {
        // On JsonParseException nothing is written, so the old value stays; the failure goes to
        // the log and to exception tracking.
        try {
            preferences[defaultPaywallConfigKey] = Gson().toJson(defaultPaywallConfig)
        } catch (e: JsonParseException) {
            LoggingHelper.e(
                this,
                "SerializedPref: Could not serialize $defaultPaywallConfig to json",
                e
            )
            LoggingHelper.trackException(e)
        }
    }
}
