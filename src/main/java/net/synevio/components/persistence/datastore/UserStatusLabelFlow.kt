/*
 * Exposes the user status label as a nullable String Flow, mapping each Preferences snapshot
 * through a UserStatusLabelFlowCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for user status label.
 */
class UserStatusLabelFlow(
        private val upstream: Flow<@JvmSuppressWildcards Preferences>,
        private val store: UserStateDataStore,
) : Flow<@JvmSuppressWildcards String?> {

    /**
     * The JvmSuppressWildcards annotations keep the Java-facing signatures free of wildcard types.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(UserStatusLabelFlowCollector(collector, store))
    }
}
