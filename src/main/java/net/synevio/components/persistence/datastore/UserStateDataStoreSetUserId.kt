/*
 * Applies a user id change to the given mutable preferences.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun UserStateDataStore.editUserId(preferences: MutablePreferences, userId: String?) {
    // A null id removes the entry instead of storing any placeholder.
    if (userId == null) {
        preferences.remove(userIdKey)
    } else {
        preferences[userIdKey] = userId
    }
}
