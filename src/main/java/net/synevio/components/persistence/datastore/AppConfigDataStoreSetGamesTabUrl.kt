/*
 * Saves the games tab URL as a plain string, with null removing the stored entry entirely.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun AppConfigDataStore.setGamesTabUrlPreferences(
    preferences: MutablePreferences,
    url: String?
) {
    if (url == null) {
        preferences.remove(gamesTabUrlKey)
    } else {
        preferences[gamesTabUrlKey] = url
    }
}
