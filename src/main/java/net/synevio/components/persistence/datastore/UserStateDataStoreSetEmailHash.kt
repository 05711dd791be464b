/*
 * Applies an email hash change to the given mutable preferences.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun UserStateDataStore.editEmailHash(preferences: MutablePreferences, emailHash: String?) {
    // A null hash deletes the key, so readers then see no hash at all.
    if (emailHash == null) {
        preferences.remove(emailHashKey)
    } else {
        preferences[emailHashKey] = emailHash
    }
}
