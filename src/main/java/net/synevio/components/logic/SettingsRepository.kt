/*
 * Exposes user settings as flows read from the settings data store, with suspend setters that
 * write back to it. Most members pass straight through. Saving the external-content choice also
 * raises a flag on the news data store. The external-content flow combines the stored choice with
 * the subscription state from the user state repository, so its value can change without any
 * setting being written.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.persistence.datastore.SettingsDataStore

class SettingsRepository(
    private val newsDataStore: NewsDataStore,
    private val settingsDataStore: SettingsDataStore,
    private val userStateRepository: UserStateRepository,
) {

    suspend fun setUiTheme(nightMode: UiTheme) {
        settingsDataStore.setUiTheme(nightMode)
    }

    fun getUiTheme(): Flow<UiTheme> {
        return settingsDataStore.uiTheme
    }

    suspend fun setShowNewArticles(showNewArticles: Boolean) {
        settingsDataStore.setShowNewArticles(showNewArticles)
    }

    fun showNewArticles(): Flow<Boolean> {
        return settingsDataStore.showNewArticles
    }

    suspend fun setHideNewArticlesDialogShown(hideNewArticlesDialogShown: Boolean) {
        settingsDataStore.setHideNewArticlesDialogShown(hideNewArticlesDialogShown)
    }

    fun hideNewArticlesDialogShown(): Flow<Boolean> {
        return settingsDataStore.hideNewArticlesDialogShown
    }

    suspend fun setShowPersonalisation(showPersonalisation: Boolean) {
        settingsDataStore.setShowPersonalisation(showPersonalisation)
    }

    fun showPersonalisation(): Flow<Boolean> {
        return settingsDataStore.showPersonalisation
    }

    suspend fun setAutoplayPodcast(autoplay: Boolean) {
        settingsDataStore.setAutoplayPodcast(autoplay)
    }

    fun autoplayPodcast(): Flow<Boolean> {
        return settingsDataStore.autoplayPodcast
    }

    /**
     * Update whether to show external content
     */
    suspend fun updateShowExternalContent(showExternal: Boolean) {
        settingsDataStore.setShowExternalContent(showExternal)
        // The flag is raised only after the setting is saved. This method only ever sets it to
        // true and never clears it.
        newsDataStore.newsUpdateRequired = true
    }

    /**
     * Check if external content should be shown: enabled in settings or no Pur subscription
     */
    fun showExternalContent(): Flow<Boolean> {
        // Combine emits once both sources have emitted, then again on each change to either. For
        // example, a stored false with hasPur true gives false, and hasPur false gives true
        // whatever is stored, so the stored choice only matters for Pur subscribers.
        return settingsDataStore.showExternalContent()
            .combine(userStateRepository.hasPurSubscription()) { showExternal, hasPur ->
                showExternal || !hasPur
            }
    }

    suspend fun setFontScale(scale: FontScale) {
        settingsDataStore.setFontScale(scale)
    }

    fun getFontScale(): Flow<FontScale> {
        return settingsDataStore.fontScale
    }

    /**
     * The speed is stored as given, with no range check in this method.
     */
    suspend fun setAudioPlayerSpeed(speed: Float) {
        settingsDataStore.setAudioPlayerSpeed(speed)
    }

    fun getAudioPlayerSpeed(): Flow<Float> {
        return settingsDataStore.audioPlayerSpeed
    }
}
