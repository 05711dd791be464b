/*
 * Applies an SSO id hash change to the given mutable preferences.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun UserStateDataStore.editSsoIdHash(preferences: MutablePreferences, ssoIdHash: String?) {
    // A null hash removes the key, so readers then find no stored hash.
    if (ssoIdHash == null) {
        preferences.remove(ssoIdHashKey)
    } else {
        preferences[ssoIdHashKey] = ssoIdHash
    }
}
