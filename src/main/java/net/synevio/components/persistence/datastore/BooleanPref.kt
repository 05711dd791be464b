/*
 * Wraps one boolean entry in the context's preferences DataStore. value is a Flow that emits null
 * while the key is absent. setValue writes the given value, or removes the key when passed null,
 * so later reads emit null again.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BooleanPref(private val context: Context, key: String) {

    private val key: Preferences.Key<Boolean> = booleanPreferencesKey(key)

    /**
     * this.key is needed because the constructor parameter key, a String, shadows the
     * Preferences.Key property inside the class body.
     */
    val value: Flow<Boolean?> = context.dataStore.data.map { preferences -> preferences[this.key] }

    suspend fun setValue(newValue: Boolean?) {
        context.dataStore.edit { preferences ->
            if (newValue == null)
                preferences.remove(key)
            else
                preferences[key] = newValue
        }
    }
}
