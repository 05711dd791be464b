package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets or removes the iAP (in apps purchase) tracking subscription SKU name value in or from the given [preferences] for the given [store].
 *
 * If the given [skuName] value is `null` then the key gets removed, otherwise the key gets set to its new value.
 */
fun setIapSubscriptionTrackingSkuNamePreference(
    preferences: MutablePreferences,
    skuName: String?,
    store: TrackingDataStore,
) {
    // A null name removes the key rather than storing null, because a preferences entry must hold
    // a non-null value.
    skuName.let {
        if (it == null) preferences.remove(store.iapSubscriptionTrackingSkuNameKey)
        else preferences[store.iapSubscriptionTrackingSkuNameKey] = it
    }
}
