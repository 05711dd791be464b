/*
 * Writes a chosen UiTheme into mutable preferences as an optional Boolean under the store's
 * uiThemeKey.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences
import net.synevio.components.logic.models.UiTheme

internal class SetUiThemeEdit(
    private val darkMode: UiTheme,
    private val store: SettingsDataStore
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // SYSTEM is stored as an absent key. DARK stores true, and every other theme stores false.
        if (darkMode == UiTheme.SYSTEM) {
            preferences.remove(store.uiThemeKey)
        } else {
            preferences[store.uiThemeKey] = darkMode == UiTheme.DARK
        }
    }

}
