package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//Flow mapping a Preferences Flow to the stored registration paywall first read timestamp
class RegistrationPaywallFirstReadTimestampFlow(
    private val upstream: Flow<Preferences>,
    private val store: AppConfigDataStore
) :
    Flow<Long> {
    /**
     * Nothing is cached between collections; each collector re-reads from the upstream.
     */
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(RegistrationPaywallFirstReadTimestampCollector(collector, store))
    }
}
