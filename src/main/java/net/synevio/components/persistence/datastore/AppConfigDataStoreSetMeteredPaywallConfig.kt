/*
 * Persists the metered paywall config as a JSON string under its preference key in the caller's
 * MutablePreferences, removing the key when the config is null.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.util.LoggingHelper

internal fun AppConfigDataStore.setMeteredPaywallConfigPreferences(
    preferences: MutablePreferences,
    meteredPaywallConfig: AppConfig.MeteredPaywallConfig?
) {
    if (meteredPaywallConfig == null) {
        preferences.remove(meteredPaywallConfigKey)
    } else {
        // Should Gson raise JsonParseException, the assignment is skipped and the prior value
        // remains; the error is logged with the config and tracked.
        try {
            preferences[meteredPaywallConfigKey] = Gson().toJson(meteredPaywallConfig)
        } catch (e: JsonParseException) {
            LoggingHelper.e(
                this,
                "SerializedPref: Could not serialize $meteredPaywallConfig to json",
                e
            )
            LoggingHelper.trackException(e)
        }
    }
}
