/*
 * Applies a user name change to the given mutable preferences.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun UserStateDataStore.editUserName(preferences: MutablePreferences, userName: String?) {
    // A null name removes the key, so no old name stays stored.
    if (userName == null) {
        preferences.remove(userNameKey)
    } else {
        preferences[userNameKey] = userName
    }
}
