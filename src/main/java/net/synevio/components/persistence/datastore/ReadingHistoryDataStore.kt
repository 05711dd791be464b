/*
 * Keeps reading history in the preferences DataStore reached through context.dataStore. It holds
 * the last read article id, two JSON strings that callers build and parse themselves, and a capped
 * set of viewed article ids. Each value is exposed as a Flow over store snapshots and changed by a
 * suspend function that runs in an edit transaction. The JSON strings are stored verbatim, with no
 * parsing or checks here.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val MAX_VIEWED_ARTICLES_COUNT = 200

class ReadingHistoryDataStore(private val context: Context) {
    private val lastReadArticleIdKey = stringPreferencesKey("last.article.read.id")

    val lastReadArticleId: Flow<String> = context.dataStore.data
        .map { preferences ->
            preferences[lastReadArticleIdKey] ?: ""
        }

    private val readArticlesCountPerRessortKey = stringPreferencesKey("key.ressort.read.counter")

    val readArticlesCountPerRessort: Flow<String?> = context.dataStore.data
        .map { preferences ->
            preferences[readArticlesCountPerRessortKey]
        }

    private val articleHistoryKey = stringPreferencesKey("article.reading.history")

    val articleHistory: Flow<String?> = context.dataStore.data
        .map { preferences ->
            preferences[articleHistoryKey]
        }

    private val viewedArticlesKey = stringSetPreferencesKey("viewed.articles")

    val viewedArticles: Flow<Set<String>> = context.dataStore.data
        .map { preferences ->
            preferences[viewedArticlesKey] ?: emptySet()
        }

    suspend fun setLastReadArticleId(articleId: String) {
        context.dataStore.edit { preferences ->
            preferences[lastReadArticleIdKey] = articleId
        }
    }

    suspend fun setReadArticlesCountPerRessort(mapAsJson: String) {
        context.dataStore.edit { preferences ->
            preferences[readArticlesCountPerRessortKey] = mapAsJson
        }
    }

    suspend fun setArticleHistory(mapAsJson: String) {
        context.dataStore.edit { preferences ->
            preferences[articleHistoryKey] = mapAsJson
        }
    }

    /**
     * Removes the key instead of writing an empty value, so articleHistory emits null afterwards.
     */
    suspend fun clearArticleHistory() {
        context.dataStore.edit { preferences ->
            preferences.remove(articleHistoryKey)
        }
    }

    suspend fun addToViewedArticles(articleId: String) {
        context.dataStore.edit { preferences ->
            val set = preferences[viewedArticlesKey]?.toMutableSet() ?: mutableSetOf()
            set.add(articleId)
            // keep at most 200 entries by dropping the oldest one
            if (set.size > 200) {
                // At most one id is removed per call, namely the first in the copy's iteration
                // order. For example, 200 stored ids plus a new one make 201, and the removal
                // brings the set back to 200. Re-adding an existing id keeps the size unchanged,
                // so nothing is removed.
                set.remove(set.first())
            }
            preferences[viewedArticlesKey] = set
        }
    }
}
