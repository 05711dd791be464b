/*
 * Emits the stored set of strings under the trial-period-days key for each Preferences snapshot
 * the wrapped flow delivers.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrialPeriodDaysTrackedFlow(
    private val flow: Flow<Preferences>,
    private val store: TrackingDataStore
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        flow.collect {
            // A missing key gives an empty set rather than null, so collectors can test membership
            // without a null check.
            val latest = (it[store.trialPeriodDaysTrackedKey] ?: setOf<String>())
            collector.emit(latest)
        }
    }

}
