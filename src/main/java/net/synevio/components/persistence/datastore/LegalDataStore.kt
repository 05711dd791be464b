package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.util.LoggingHelper

class LegalDataStore(private val context: Context) {

    /**
     * Renaming this key string leaves privacy JSON that is already stored unreadable.
     */
    private val privacyKey = stringPreferencesKey("policy.privacy")

    /**
     * Notifies a new [LegalContent]. This is parsed from the json stored under
     * [privacyKey]. Is null if no json could be parsed.
     */
    val privacy: Flow<LegalContent?> = context.dataStore.data
        .map { Gson().fromJson(it[privacyKey], LegalContent::class.java) }
        .catch { exception ->
            LoggingHelper.e(this@LegalDataStore, "Could not parse privacy json to LegalContent", exception)
            // A missing key passes null to Gson, which returns null. Malformed JSON throws
            // instead, and that exception becomes null here.
            emit(null)
        }

    private val imprintKey = stringPreferencesKey("policy.imprint")

    /**
     * Notifies a new [LegalContent]. This is parsed from the json stored under
     * [imprintKey]. Is null if no json could be parsed.
     */
    val imprint: Flow<LegalContent?> = context.dataStore.data
        .map { Gson().fromJson(it[imprintKey], LegalContent::class.java) }
        .catch { exception ->
            LoggingHelper.e(this@LegalDataStore, "Could not parse imprint json to LegalContent", exception)
            // Same handling as privacy: a missing key or malformed JSON both yield null.
            emit(null)
        }

    /**
     * Updates the [privacy] with a new [content].
     */
    suspend fun updatePrivacy(content: LegalContent) {
        // Replaces the whole stored JSON in one transaction, and the privacy flow then emits the
        // new value.
        context.dataStore.edit { it[privacyKey] = Gson().toJson(content) }
    }

    /**
     * Updates the [imprint] with a new [content].
     */
    suspend fun updateImprint(content: LegalContent) {
        context.dataStore.edit { it[imprintKey] = Gson().toJson(content) }
    }
}
