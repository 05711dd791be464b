/*
 * Adapts a Preferences flow into a flow of optional audio paywall configs by routing every
 * upstream snapshot through AudioPaywallConfigCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.appconfig.AppConfig

internal class AudioPaywallConfigFlow(
    private val upstream: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<AppConfig.AudioPaywallConfig?> {

    /**
     * Each collection builds a new collector and collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<AppConfig.AudioPaywallConfig?>) {
        upstream.collect(AudioPaywallConfigCollector(collector, store))
    }
}
