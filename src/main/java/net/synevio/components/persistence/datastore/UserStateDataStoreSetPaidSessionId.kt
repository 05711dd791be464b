/*
 * Applies a paid session id change to the given mutable preferences.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun UserStateDataStore.editPaidSessionId(preferences: MutablePreferences, paidSessionId: String?) {
    // Passing null removes the id, so readers then find no paid session stored.
    if (paidSessionId == null) {
        preferences.remove(paidSessionIdKey)
    } else {
        preferences[paidSessionIdKey] = paidSessionId
    }
}
