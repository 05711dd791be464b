/*
 * Wraps the preference flow so collectors receive a FontScale for each snapshot; the decoding is
 * done by the paired collector, which this class creates once per collect call.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.FontScale

internal class FontScaleFlow(
    private val flow: Flow<Preferences>,
    private val store: SettingsDataStore
) : Flow<FontScale> {
    override suspend fun collect(collector: FlowCollector<FontScale>) {
        flow.collect(FontScaleFlowCollector(collector, store))
    }
}
