/*
 * Translates the stored nullable boolean into a three-way theme for each preference snapshot.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.UiTheme

internal class UiThemeFlowCollector(
    private val collector: FlowCollector<UiTheme>,
    private val store: SettingsDataStore,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val dark = value[store.uiThemeKey]
        // An absent key has its own meaning: true gives DARK, false gives LIGHT, and an unset key
        // gives SYSTEM, so removing the key brings back the system choice.
        val theme = when (dark) {
            true -> UiTheme.DARK
            false -> UiTheme.LIGHT
            null -> UiTheme.SYSTEM
        }
        collector.emit(theme)
    }
}
