/*
 * Exposes the theme choice as a stream of UiTheme values and hands the per-snapshot decoding to a
 * paired collector created anew for every collect call.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.UiTheme

internal class UiThemeFlow(
    private val flow: Flow<Preferences>,
    private val store: SettingsDataStore,
) : Flow<UiTheme> {

    override suspend fun collect(collector: FlowCollector<UiTheme>) {
        flow.collect(UiThemeFlowCollector(collector, store))
    }
}
