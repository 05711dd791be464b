/*
 * Wraps a Preferences flow so that collecting it yields parsed pur paywall configs. Nothing runs
 * until collect is called.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.appconfig.PaywallConfig

internal class PurPaywallConfigFlow(
    private val upstream: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<PaywallConfig?> {

    /**
     * Every collect starts a separate upstream collection with its own collector.
     */
    override suspend fun collect(collector: FlowCollector<PaywallConfig?>) {
        upstream.collect(PurPaywallConfigCollector(collector, store))
    }
}
