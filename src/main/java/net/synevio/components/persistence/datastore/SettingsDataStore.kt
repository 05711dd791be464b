/*
 * Exposes app settings as Flows read from the context's preferences DataStore, each paired with a
 * suspend setter that writes the same key through edit, so collectors of a Flow see new values
 * after the matching setter runs. Each reader maps the preferences snapshot to one value and
 * substitutes a fixed default when its key is absent. Push channel subscriptions also pull old
 * values from the package-named SharedPreferences into the DataStore the first time they are read,
 * and the add and remove helpers go through that same migrating read.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme

class SettingsDataStore(private val context: Context) {

    private val showPersonalisationKey = booleanPreferencesKey("settings.personalisation.show")
    /**
     * Defaults to true when the key is missing, unlike the other boolean settings here, which
     * default to false.
     */
    val showPersonalisation = context.dataStore.data.map { preferences ->
        preferences[showPersonalisationKey] ?: true
    }

    suspend fun setShowPersonalisation(showPersonalisation: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[showPersonalisationKey] = showPersonalisation
        }
    }

    private val showNewArticlesKey = booleanPreferencesKey("show.new.articles")
    val showNewArticles = context.dataStore.data.map { preferences ->
        preferences[showNewArticlesKey] ?: false
    }

    suspend fun setShowNewArticles(showNewArticles: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[showNewArticlesKey] = showNewArticles
        }
    }

    private val hideNewArticlesDialogShownKey = booleanPreferencesKey("hide.new.articles.info.dialog.shown")
    val hideNewArticlesDialogShown = context.dataStore.data.map { preferences ->
        preferences[hideNewArticlesDialogShownKey] ?: false
    }

    suspend fun setHideNewArticlesDialogShown(hideNewArticlesDialogShown: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[hideNewArticlesDialogShownKey] = hideNewArticlesDialogShown
        }
    }

    private val fontScaleKey = floatPreferencesKey("font.scale")
    /**
     * The stored float must equal a FontScale value exactly; for example, a stored 1.3 that
     * matches no entry falls back to the first declared FontScale rather than to the 1.0 default.
     */
    val fontScale: Flow<FontScale> = context.dataStore.data.map { preferences ->
        val scale = preferences[fontScaleKey] ?: 1.0F
        FontScale.values().firstOrNull { it.value == scale } ?: FontScale.values().first()
    }

    suspend fun setFontScale(fontScale: FontScale) {
        context.dataStore.edit { preferences ->
            preferences[fontScaleKey] = fontScale.value
        }
    }

    private var showExternalContentKey = booleanPreferencesKey("show.external.content")

    /**
     * Each call builds a new mapped Flow over the same key; nothing is cached between calls.
     */
    fun showExternalContent(): Flow<Boolean> {
        return context.dataStore.data.map { preferences ->
            preferences[showExternalContentKey] ?: false
        }
    }

    suspend fun setShowExternalContent(showExternalContent: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[showExternalContentKey] = showExternalContent
        }
    }

    /**
     * A boolean is stored for LIGHT and DARK; SYSTEM removes the key, so a missing key reads as SYSTEM.
     */
    internal val uiThemeKey = booleanPreferencesKey("display.nightmode")
    val uiTheme: Flow<UiTheme> = context.dataStore.data.map { preferences ->
        val isDarkMode = preferences[uiThemeKey] ?: return@map UiTheme.SYSTEM
        if (isDarkMode) {
            UiTheme.DARK
        } else {
            UiTheme.LIGHT
        }
    }

    suspend fun setUiTheme(darkMode: UiTheme) {
        context.dataStore.edit { preferences ->
            val isDarkMode = when (darkMode) {
                UiTheme.LIGHT -> false
                UiTheme.DARK -> true
                // After the key is removed, return@edit leaves the edit block, so the assignment
                // below only runs for LIGHT and DARK.
                UiTheme.SYSTEM -> { preferences.remove(uiThemeKey); return@edit }
            }
            preferences[uiThemeKey] = isDarkMode
        }
    }

    private val audioPlayerSpeedKey = floatPreferencesKey("audio.player.speed")
    val audioPlayerSpeed = context.dataStore.data.map { preferences ->
        preferences[audioPlayerSpeedKey] ?: 1.0F
    }

    suspend fun setAudioPlayerSpeed(speed: Float) {
        context.dataStore.edit { preferences ->
            preferences[audioPlayerSpeedKey] = speed
        }
    }

    private val autoplayPodcastKey = booleanPreferencesKey("settings.enable.pod.cast.auto.play")
    val autoplayPodcast = context.dataStore.data.map { preferences ->
        preferences[autoplayPodcastKey] ?: false
    }

    suspend fun setAutoplayPodcast(autoplay: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[autoplayPodcastKey] = autoplay
        }
    }

    private val subscribedPushChannelsKey = stringSetPreferencesKey("key.subscribed.push.channels")
    /**
     * Kept private so callers read subscriptions only through getSubscribedPushChannels, which
     * migrates legacy values first.
     */
    private val subscribedPushChannels: Flow<Set<String>> = context.dataStore.data.map { preferences ->
        preferences[subscribedPushChannelsKey] ?: setOf()
    }

    /**
     * This Flow is cold, so the migration below runs again on every collection, and it emits
     * exactly once before completing.
     */
    fun getSubscribedPushChannels(): Flow<Set<String>> = flow {
        val sharedPreferences = context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        )
        // Migrate channel ids stored in the legacy shared preferences.
        sharedPreferences.getString("key.subscribed.push.channels.ids", null)?.let { idString ->
            val idSet = idString.split(",").toMutableSet()
            // The legacy comma-separated ids replace whatever set is already stored rather than
            // merging with it; for example, "a,b" becomes the set {a, b}. This step runs before
            // the flag checks so the channels those checks add land on top of it.
            setSubscribedPushChannels(idSet)
            // Remove old entry.
            sharedPreferences
                .edit()
                .remove("key.subscribed.push.channels.ids")
                .apply()
        }
        // The channel is added only when the legacy flag exists and is true. A stored false fails
        // the check, so its key is not removed and is checked again on the next collection.
        if (sharedPreferences.contains("settings.enable.push.notification") &&
            sharedPreferences.getBoolean("settings.enable.push.notification", true)
        ) {
            // Reads the current stored set and writes it back with the channel added; because it
            // is a set, adding an id that is already present changes nothing.
            setSubscribedPushChannels(subscribedPushChannels.first() + "breakingnewsandroid")
            // Clean up old preference after reading once.
            sharedPreferences.edit().remove("settings.enable.push.notification").apply()
        }
        if (sharedPreferences.contains("settings.enable.push.notification.important") &&
            sharedPreferences.getBoolean("settings.enable.push.notification.important", true)
        ) {
            setSubscribedPushChannels(subscribedPushChannels.first() + "importantnewsandroid")
            // Clean up old preference after reading once.
            sharedPreferences.edit().remove("settings.enable.push.notification.important").apply()
        }
        // Reads the set after all migration writes have finished, so the emitted value includes
        // them.
        emit(subscribedPushChannels.first())
    }

    private suspend fun setSubscribedPushChannels(channels: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[subscribedPushChannelsKey] = channels
        }
    }

    suspend fun addSubscribedPushChannel(channelId: String) {
        // Reading through getSubscribedPushChannels runs the migration first, so the new id is
        // added to the migrated set instead of being overwritten by it later.
        val updatedChannels = getSubscribedPushChannels().first() + channelId
        setSubscribedPushChannels(updatedChannels)
    }

    suspend fun removeSubscribedPushChannel(channelId: String) {
        // Removing an id that is not subscribed still writes back the unchanged set.
        val updatedChannels = getSubscribedPushChannels().first() - channelId
        setSubscribedPushChannels(updatedChannels)
    }
}
