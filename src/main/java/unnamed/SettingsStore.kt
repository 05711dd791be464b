/*
 * Wraps the settings DataStore of a Context. It declares typed keys, exposes one read flow per
 * key, and provides suspend setters that each change one key in its own edit. The flows built with
 * mapNotNull emit nothing until their key has been stored once. The push-channel flow instead
 * falls back to an empty set. Adding or removing a ressort reads the current channel set once with
 * first() and saves the changed copy through saveSubscribedChannels. Two settings use
 * StringPreference and StringSetPreference instead of DataStore keys.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class SettingsStore(val context: Context) {
    val showPersonalisation = booleanPreferencesKey("settings.personalisation.show")
    val showNewArticles = booleanPreferencesKey("show.new.articles")
    val newArticlesInfoShown = booleanPreferencesKey("hide.new.articles.info.dialog.shown")
    val fontScale = floatPreferencesKey("font.scale")
    val showExternalContent = booleanPreferencesKey("show.external.content")
    val nightMode = booleanPreferencesKey("display.nightmode")
    val audioPlayerSpeed = stringPreferencesKey("audio.player.speed")
    val podcastAutoPlay = booleanPreferencesKey("settings.enable.pod.cast.auto.play")

    /**
     * This set is the one that addSelectedRessort and removeSelectedRessort change.
     */
    val subscribedPushChannels = stringSetPreferencesKey("key.subscribed.push.channels")

    val dynamicNewsEnabled = StringPreference(context, "dynamic.news.enabled")
    val dynamicNewsSelectedRessortIds = StringSetPreference(context, "dynamic.news.selected.ressort.ids", null)

    /**
     * mapNotNull drops snapshots without the key, so a collector gets no value at all, rather than
     * a default, until the key has been written.
     */
    val showPersonalisationFlow = context.settingsDataStore.data.mapNotNull { it[showPersonalisation] }
    val showNewArticlesFlow = context.settingsDataStore.data.mapNotNull { it[showNewArticles] }
    val newArticlesInfoShownFlow = context.settingsDataStore.data.mapNotNull { it[newArticlesInfoShown] }
    val fontScaleFlow = context.settingsDataStore.data.mapNotNull { it[fontScale] }
    val nightModeFlow = context.settingsDataStore.data.mapNotNull { it[nightMode] }
    val audioPlayerSpeedFlow = context.settingsDataStore.data.mapNotNull { it[audioPlayerSpeed] }
    val podcastAutoPlayFlow = context.settingsDataStore.data.mapNotNull { it[podcastAutoPlay] }
    /**
     * A missing key maps to an empty set, so this flow emits a value even on a fresh store, and
     * first() on it returns one.
     */
    val subscribedPushChannelsFlow = context.settingsDataStore.data.map { it[subscribedPushChannels] ?: emptySet() }

    suspend fun saveSubscribedChannels(channels: Set<String>) {
        context.settingsDataStore.edit { settings ->
            settings[subscribedPushChannels] = channels
        }
    }
    suspend fun setNightMode(enabled: Boolean) {
        context.settingsDataStore.edit { settings ->
            settings[nightMode] = enabled
        }
    }
    suspend fun setShowExternalContent(enabled: Boolean) {
        context.settingsDataStore.edit { settings ->
            settings[showExternalContent] = enabled
        }
    }
    suspend fun setNewArticlesInfoShown(enabled: Boolean) {
        context.settingsDataStore.edit { settings ->
            settings[newArticlesInfoShown] = enabled
        }
    }
    suspend fun setShowNewArticles(enabled: Boolean) {
        context.settingsDataStore.edit { settings ->
            settings[showNewArticles] = enabled
        }
    }
    /**
     * The stored string is the enum constant's name, which ties stored values to the constant
     * names of PlaybackSpeed.
     */
    suspend fun setPlaybackSpeed(speed: PlaybackSpeed) {
        context.settingsDataStore.edit { settings ->
            settings[audioPlayerSpeed] = speed.name
        }
    }
    suspend fun setPersonalisation(show: Boolean) {
        context.settingsDataStore.edit { settings ->
            settings[showPersonalisation] = show
        }
    }
    suspend fun setFontScale(scale: Float) {
        context.settingsDataStore.edit { settings ->
            settings[fontScale] = scale
        }
    }
    /**
     * All changes made by the update are applied inside a single edit, so they are written
     * together.
     */
    suspend fun applySettingsUpdate(update: SettingsUpdate) {
        context.settingsDataStore.edit { settings ->
            update.applyTo(settings)
        }
    }
    suspend fun addSelectedRessort(ressortId: String) {
        // Example: with {"a"} stored and id "b", {"a","b"} is saved; adding "a" again saves the
        // same set, since sets hold no duplicates.
        saveSubscribedChannels(subscribedPushChannelsFlow.first().plus(ressortId))
    }

    suspend fun removeSelectedRessort(ressortId: String) {
        // Removing an id that is not in the set writes the unchanged set back.
        saveSubscribedChannels(subscribedPushChannelsFlow.first().minus(ressortId))
    }
}
