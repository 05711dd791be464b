package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.appconfig.PaywallConfig

//Flow mapping a Preferences Flow to the stored Adobe Target paywall config
class AdobeTargetPaywallConfigFlow(private val upstream: Flow<Preferences>, private val store: AppConfigDataStore) :
    Flow<PaywallConfig?> {
    /**
     * Each collect wraps the downstream in its own collector and runs a fresh collection of the
     * upstream Preferences flow.
     */
    override suspend fun collect(collector: FlowCollector<PaywallConfig?>) {
        upstream.collect(AdobeTargetPaywallConfigCollector(collector, store))
    }
}
