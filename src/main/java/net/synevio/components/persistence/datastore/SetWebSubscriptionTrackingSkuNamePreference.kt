package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets or removes the web tracking subscription SKU name value in or from the given [preferences] for the given [store].
 *
 * If the given [skuName] value is `null` then the key gets removed, otherwise the key gets set to its new value.
 */
fun setWebSubscriptionTrackingSkuNamePreference(
    preferences: MutablePreferences,
    skuName: String?,
    store: TrackingDataStore,
) {
    // An empty string is stored as given and does not remove the key; only null clears the key.
    skuName.let {
        if (it == null) preferences.remove(store.webSubscriptionTrackingSkuNameKey)
        else preferences[store.webSubscriptionTrackingSkuNameKey] = it
    }
}
