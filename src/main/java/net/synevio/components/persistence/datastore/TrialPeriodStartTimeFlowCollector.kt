/*
 * Forwards the trial period start time stored in each Preferences snapshot.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for trial period start time.
 */
class TrialPeriodStartTimeFlowCollector(
    private val downstream: FlowCollector<Long?>,
    private val store: UserStateDataStore,
) : FlowCollector<Preferences> {
    /**
     * An unset key emits null, so downstream must handle a missing start time.
     */
    override suspend fun emit(value: Preferences) {
        return downstream.emit(value[store.trialPeriodStartTimeKey])
    }
}
