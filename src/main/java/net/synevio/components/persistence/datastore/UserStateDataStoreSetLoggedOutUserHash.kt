/*
 * Applies a logged-out user hash change to the given mutable preferences.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun UserStateDataStore.editLoggedOutUserHash(preferences: MutablePreferences, userHash: String?) {
    // A null hash clears the entry instead of leaving the previous one in place.
    if (userHash == null) {
        preferences.remove(loggedOutUserHashKey)
    } else {
        preferences[loggedOutUserHashKey] = userHash
    }
}
