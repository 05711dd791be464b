package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets or removes the CLOB value in or from the given [preferences] for the given [store].
 *
 * If the given [clob] value is `null` then the key gets removed, otherwise the key gets set to its new value.
 */
fun setClobPreference(
    preferences: MutablePreferences,
    clob: String?,
    store: TrackingDataStore,
) {
    // A preferences entry cannot hold null, so a null clob removes the key and a non-null one is
    // stored.
    clob.let {
        if (it == null) preferences.remove(store.clobKey)
        else preferences[store.clobKey] = it
    }
}
