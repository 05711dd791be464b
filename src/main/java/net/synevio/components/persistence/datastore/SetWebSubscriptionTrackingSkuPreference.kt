package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets or removes the web tracking subscription SKU value in or from the given [preferences] for the given [store].
 *
 * If the given [sku] value is `null` then the key gets removed, otherwise the key gets set to its new value.
 */
fun setWebSubscriptionTrackingSkuPreference(
    preferences: MutablePreferences,
    sku: String?,
    store: TrackingDataStore,
) {
    // Only this one key changes, and any other tracking values in the same preferences edit stay
    // as they are.
    sku.let {
        if (it == null) preferences.remove(store.webSubscriptionTrackingSkuKey)
        else preferences[store.webSubscriptionTrackingSkuKey] = it
    }
}
