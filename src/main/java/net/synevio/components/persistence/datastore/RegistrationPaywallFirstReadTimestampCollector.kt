/*
 * Maps each Preferences snapshot to the stored registration paywall first-read timestamp and emits
 * it downstream, emitting 0 when the key has never been written.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class RegistrationPaywallFirstReadTimestampCollector(
    private val downstream: FlowCollector<Long>,
    private val store: AppConfigDataStore
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[store.registrationPaywallFirstReadTimestampKey] ?: 0L)
    }
}
