/*
 * Exposes the force-logout flag as a Boolean Flow by routing every upstream Preferences snapshot
 * through a ForceLogoutFlowCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for the force logout value.
 */
class ForceLogoutFlow(
        private val upstream: Flow<Preferences>,
        private val store: UserStateDataStore,
) : Flow<@JvmSuppressWildcards Boolean> {

    /**
     * A fresh collector is built per call, so each subscriber maps snapshots independently.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ForceLogoutFlowCollector(collector, store))
    }
}
