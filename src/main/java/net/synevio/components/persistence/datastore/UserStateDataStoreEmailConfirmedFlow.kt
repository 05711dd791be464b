/*
 * Exposes the email-confirmed flag as a Boolean flow over a preferences flow. Each collect call
 * subscribes upstream again and maps every snapshot through a new collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserStateDataStoreEmailConfirmedFlow(
    private val upstream: Flow<Preferences>,
    private val store: UserStateDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Returning upstream's collect keeps this call suspended for as long as upstream emits.
        return upstream.collect(UserStateDataStoreEmailConfirmedCollector<Preferences>(collector, store))
    }
}
