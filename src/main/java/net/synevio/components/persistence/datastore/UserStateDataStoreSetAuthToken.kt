/*
 * Applies an auth token change to the given mutable preferences.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun UserStateDataStore.editAuthToken(preferences: MutablePreferences, token: String?) {
    // Null removes the stored token rather than keeping an old value.
    if (token == null) {
        preferences.remove(authTokenKey)
    } else {
        preferences[authTokenKey] = token
    }
}
