package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

// Maps stored preferences to the minimum version code, defaulting to 0 when unset
class AppConfigDataStoreMinVersionCodeCollector<T>(
    private val collector: FlowCollector<T>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val minVersion = value[store.minVersionCodeKey] ?: 0
        // T must be Int or a supertype; this cast is not checked, so a mismatch fails only where
        // the value is used.
        @Suppress("UNCHECKED_CAST")
        collector.emit(minVersion as T)
    }
}
