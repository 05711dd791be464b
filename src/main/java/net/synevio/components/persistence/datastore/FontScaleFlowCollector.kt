/*
 * Decodes the stored font scale from each preference snapshot and emits it downstream.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.FontScale

internal class FontScaleFlowCollector(
    private val collector: FlowCollector<FontScale>,
    private val store: SettingsDataStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val fontScale = value[store.fontScaleKey]
        // The stored value is compared with each entry's value; a missing key and a value that
        // matches no entry both yield EXTRA_SMALL, and firstOrNull means neither case throws.
        val scale = FontScale.entries.firstOrNull { it.value == fontScale } ?: FontScale.EXTRA_SMALL
        collector.emit(scale)
    }
}
