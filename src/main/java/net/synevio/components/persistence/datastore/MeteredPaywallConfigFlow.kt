package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.appconfig.AppConfig

/**
 * Re-emits on every upstream Preferences change, so downstream may get repeated equal values when
 * other keys change.
 */
internal class MeteredPaywallConfigFlow(
    private val upstream: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<AppConfig.MeteredPaywallConfig?> {

    override suspend fun collect(collector: FlowCollector<AppConfig.MeteredPaywallConfig?>) {
        upstream.collect(MeteredPaywallConfigCollector(collector, store))
    }
}
