/*
 * Exposes one preference entry as a cold flow of nullable strings, reading it from each upstream
 * snapshot.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserNameFlow(
    private val upstream: Flow<Preferences>,
    private val store: UserStateDataStore
) : Flow<String?> {
    /**
     * Each call starts its own upstream collection, and repeated equal values are not filtered
     * here.
     */
    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect(
            UserNameFlowCollector(
                downstream = collector,
                store = store
            )
        )
}
