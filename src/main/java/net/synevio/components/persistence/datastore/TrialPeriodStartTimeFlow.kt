/*
 * Exposes the trial period start time as a nullable Long Flow, mapping each upstream Preferences
 * snapshot through a TrialPeriodStartTimeFlowCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for trial period start time.
 */
class TrialPeriodStartTimeFlow(
    private val upstream: Flow<Preferences>,
    private val store: UserStateDataStore,
) : Flow<Long?> {
    /**
     * Upstream errors propagate to the caller.
     */
    override suspend fun collect(collector: FlowCollector<Long?>) {
        return upstream.collect(TrialPeriodStartTimeFlowCollector(collector, store))
    }
}
