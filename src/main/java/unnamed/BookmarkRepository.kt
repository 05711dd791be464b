/*
 * Keeps two string sets in a preferences DataStore: the saved article ids and a separate queue of
 * ids. Both are exposed as flows that map each preferences snapshot to its set and emit an empty
 * set if reading fails. Writes run inside edit transactions, which read the current set, copy it,
 * change it and store it back.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class BookmarkRepository(private val context: Context) {

    private val bookmarkedIdsKey = stringSetPreferencesKey("bookmarked.article.ids")
    val bookmarkedIds = DataStoreHolder.get(context).data
        .map { it[bookmarkedIdsKey] ?: emptySet<String>() }
        .catch { emit(emptySet()) }

    /**
     * Unlike bookmarkedIds, a missing key emits null here, but a read error still emits an empty
     * set.
     */
    val bookmarkQueue: Flow<Set<String>?> = DataStoreHolder.get(context).data
        .map { it[bookmarkQueueKey] }
        .catch { emit(emptySet()) }
    suspend fun clearBookmarks() {
        DataStoreHolder.get(context).edit { it[bookmarkedIdsKey] = emptySet() }
    }

    suspend fun enqueueBookmark(articleId: String) {
        DataStoreHolder.get(context).edit { prefs ->
            val ids = prefs[bookmarkQueueKey] ?: emptySet()
            // The stored set is copied before adding, and adding an id that is already present
            // leaves the set unchanged.
            val newValue = ids.toMutableSet()
            newValue.add(articleId)
            prefs[bookmarkQueueKey] = newValue
        }
    }

    suspend fun clearQueue() {
        // Removing the key makes bookmarkQueue emit null, while clearBookmarks stores an empty
        // set, which bookmarkedIds also reports as empty.
        DataStoreHolder.get(context).edit { it.remove(bookmarkQueueKey) }
    }

    private companion object {
        private val bookmarkQueueKey = stringSetPreferencesKey("bookmarks.queue")
    }

    suspend fun saveBookmark(articleId: String) {
        DataStoreHolder.get(context).edit { prefs ->
            val ids = prefs[bookmarkedIdsKey] ?: emptySet()
            prefs[bookmarkedIdsKey] = ids.toMutableSet().apply {
                add(articleId)
            }
        }
    }

    suspend fun saveQueue(newValue: Set<String>) {
        DataStoreHolder.get(context).edit { it[bookmarkQueueKey] = newValue }
    }
}
