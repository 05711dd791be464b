/*
 * Serializes the audio paywall config with Gson and stores the JSON under its key in the given
 * MutablePreferences; a null config deletes the key instead of storing anything.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.util.LoggingHelper

internal fun AppConfigDataStore.setAudioPaywallConfigPreferences(
    preferences: MutablePreferences,
    audioPaywallConfig: AppConfig.AudioPaywallConfig?
) {
    if (audioPaywallConfig == null) {
        preferences.remove(audioPaywallConfigKey)
    } else {
        // A JsonParseException leaves any previously stored JSON in place and is only logged and
        // reported.
        try {
            preferences[audioPaywallConfigKey] = Gson().toJson(audioPaywallConfig)
        } catch (e: JsonParseException) {
            LoggingHelper.e(
                this,
                "SerializedPref: Could not serialize $audioPaywallConfig to json",
                e
            )
            LoggingHelper.trackException(e)
        }
    }
}
