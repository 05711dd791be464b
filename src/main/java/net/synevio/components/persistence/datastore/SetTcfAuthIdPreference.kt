package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets or removes the TCF-Auth-ID value in or from the given [preferences] for the given [store].
 *
 * If the given [authId] value is `null` then the key gets removed, otherwise the key gets set to its new value.
 */
fun setTcfAuthIdPreference(
    preferences: MutablePreferences,
    authId: String?,
    store: TrackingDataStore,
) {
    // Removing a key that is absent leaves the preferences unchanged, so clearing it twice does
    // nothing more.
    authId.let {
        if (it == null) preferences.remove(store.tcfAuthIdKey)
        else preferences[store.tcfAuthIdKey] = it
    }
}
