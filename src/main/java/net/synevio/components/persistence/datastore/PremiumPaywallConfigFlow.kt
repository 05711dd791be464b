/*
 * Exposes the premium paywall config as a flow by wrapping the Preferences flow. Each snapshot
 * passes through PremiumPaywallConfigCollector, which uses the store for both its key and its log
 * tag.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.appconfig.PaywallConfig

internal class PremiumPaywallConfigFlow(
    private val upstream: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<PaywallConfig?> {

    override suspend fun collect(collector: FlowCollector<PaywallConfig?>) {
        upstream.collect(PremiumPaywallConfigCollector(collector, store))
    }
}
