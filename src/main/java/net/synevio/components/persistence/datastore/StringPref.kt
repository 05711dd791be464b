package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * class StringPref is used to store simple String values from preferences. Can be null or a string value.
 *
 * Example how to retrieve a string value from preferences:
 *
 * val stringPref = StringPref(applicationContext, "key"). The name is stored in the preference store: String = "key".
 *
 * If there is a value like String = "value" you can retrieve it in a blocking way via:
 * val value = runBlocking { stringPref.value.first() }
 *
 * In the example above it is unknown that there is an expectation to get a non-null value from the key "key". So,
 * the returned value from stringPref.value can be also null.
 *
 * To store a string value, just use this method:
 * suspend fun setValue(newValue: String?)
 */
class StringPref(private val context: Context, key: String) {
    internal val key = stringPreferencesKey(key)
    /**
     * The constructor parameter also named key shadows this property inside initializers, so
     * this.key is needed here to read with the typed key rather than the raw String.
     */
    val value: Flow<String?> = context.getDataStore().data.map { it[this.key] }
    suspend fun setValue(newValue: String?) {
        context.getDataStore().edit {
            // Null removes the entry rather than storing it, so value then emits null, the same as
            // a key never written.
            if (newValue == null) it.remove(key)
            else it[key] = newValue
        }
    }
}
