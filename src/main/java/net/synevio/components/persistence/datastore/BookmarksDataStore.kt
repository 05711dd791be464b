package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import net.synevio.components.logic.models.AppResult

/**
 * Each edit runs as one atomic read-modify-write on the store. If reading fails, both flows emit a
 * single Error and then complete, so that collector sees no later changes.
 */
class BookmarksDataStore(private val context: Context) {

    internal val bookmarksKey = stringSetPreferencesKey("bookmarked.article.ids")
    /**
     * Flow of data that emits every time when underlying data from data store changes.
     * @return Flow of AppResult
     */
    val bookmarks: Flow<AppResult<Set<String>>> = context.getDataStore().data
        .map<Preferences, AppResult<Set<String>>> { preferences ->
            AppResult.Success(preferences[bookmarksKey].orEmpty())
        }
        .catch { exception ->
            emit(AppResult.Error(exception.message))
        }

    /**
     * Replaces the whole stored set; ids not in articleIds are dropped.
     */
    suspend fun setBookmarks(articleIds: Set<String>) {
        context.getDataStore().edit { preferences ->
            preferences[bookmarksKey] = articleIds
        }
    }

    /**
     * Once the key is removed, bookmarks emits an empty set, not an error.
     */
    suspend fun clearBookmarks() {
        context.getDataStore().edit { preferences ->
            preferences.remove(bookmarksKey)
        }
    }

    internal val bookmarksQueueKey = stringSetPreferencesKey("bookmarks.queue")
    /**
     * Flow of data that emits every time when underlying data from data store changes.
     * @return Flow of AppResult
     */
    val bookmarksQueue: Flow<AppResult<Set<String>>> = context.getDataStore().data
        .map<Preferences, AppResult<Set<String>>> { preferences ->
            AppResult.Success(preferences[bookmarksQueueKey].orEmpty())
        }
        .catch { exception ->
            emit(AppResult.Error(exception.message))
        }

    suspend fun addToBookmarksQueue(articleId: String) {
        context.getDataStore().edit { preferences ->
            // a queue that was never stored starts as empty before the article is added
            val queue = preferences[bookmarksQueueKey].orEmpty() + articleId
            preferences[bookmarksQueueKey] = queue
        }
    }

    /**
     * Removing an absent id still writes the set back, and a never-stored queue ends up stored as
     * empty.
     */
    suspend fun removeFromBookmarksQueue(articleId: String) {
        context.getDataStore().edit { preferences ->
            val queue = preferences[bookmarksQueueKey].orEmpty() - articleId
            preferences[bookmarksQueueKey] = queue
        }
    }

    /**
     * Writes an empty set rather than removing the key.
     */
    suspend fun clearBookmarksQueue() {
        context.getDataStore().edit { preferences ->
            preferences[bookmarksQueueKey] = emptySet()
        }
    }

}
