package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets or removes the iAP (in apps purchase) tracking subscription SKU value in or from the given [preferences] for the given [store].
 *
 * If the given [sku] value is `null` then the key gets removed, otherwise the key gets set to its new value.
 */
fun setIapSubscriptionTrackingSkuPreference(
    preferences: MutablePreferences,
    sku: String?,
    store: TrackingDataStore,
) {
    // This is a plain let, not ?.let, so a null sku still reaches the branch and clears any stored
    // value.
    sku.let {
        if (it == null) preferences.remove(store.iapSubscriptionTrackingSkuKey)
        else preferences[store.iapSubscriptionTrackingSkuKey] = it
    }
}
