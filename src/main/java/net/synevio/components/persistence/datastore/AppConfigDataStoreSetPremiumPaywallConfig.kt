/*
 * Writes the premium paywall config as JSON into the supplied preferences, or removes its key on
 * null, so an absent key marks that no config is set.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

internal fun AppConfigDataStore.setPremiumPaywallConfigPreferences(
    preferences: MutablePreferences,
    premiumPaywallConfig: PaywallConfig?
) {
    if (premiumPaywallConfig == null) {
        preferences.remove(premiumPaywallConfigKey)
    } else {
        // A JsonParseException here is caught, logged with the config and tracked; the key then
        // keeps its earlier content.
        try {
            preferences[premiumPaywallConfigKey] = Gson().toJson(premiumPaywallConfig)
        } catch (e: JsonParseException) {
            LoggingHelper.e(
                this,
                "SerializedPref: Could not serialize $premiumPaywallConfig to json",
                e
            )
            LoggingHelper.trackException(e)
        }
    }
}
