/*
 * Stores or clears the user status label taken from the API in the given mutable preferences.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun UserStateDataStore.editUserStatusLabelFromApi(preferences: MutablePreferences, label: String?) {
    // A null label removes the stored one, so readers then find no label.
    if (label == null) {
        preferences.remove(userStatusLabelFromApiKey)
    } else {
        preferences[userStatusLabelFromApiKey] = label
    }
}
