/*
 * Writes the Adobe Target paywall config into caller-supplied preferences as a Gson JSON string,
 * or removes the key for null, so readers then find no stored value.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

internal fun AppConfigDataStore.setAdobeTargetPaywallConfigPreferences(
    preferences: MutablePreferences,
    paywallConfig: PaywallConfig?
) {
    if (paywallConfig == null) {
        preferences.remove(adobeTargetPaywallConfigKey)
    } else {
        // If serialization throws JsonParseException, the key keeps its earlier value; the error
        // is logged and tracked, not rethrown.
        try {
            preferences[adobeTargetPaywallConfigKey] = Gson().toJson(paywallConfig)
        } catch (e: JsonParseException) {
            LoggingHelper.e(
                this,
                "SerializedPref: Could not serialize $paywallConfig to json",
                e
            )
            LoggingHelper.trackException(e)
        }
    }
}
