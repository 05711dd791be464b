/*
 * Applies a change to the payment data login layer value in the given mutable preferences.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun UserStateDataStore.editPaymentDataLoginLayer(preferences: MutablePreferences, paymentDataLoginLayer: String?) {
    // A null value removes the key, so no earlier layer value stays behind.
    if (paymentDataLoginLayer == null) {
        preferences.remove(paymentDataLoginLayerKey)
    } else {
        preferences[paymentDataLoginLayerKey] = paymentDataLoginLayer
    }
}
