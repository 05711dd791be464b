/*
 * Keeps the user's reading history in the data store. It tracks per-article timestamps as a JSON
 * map, a per-ressort read counter, the last read article id and a set of viewed articles.
 * Timestamps build up through addArticleToHistory until updateReadingHistory passes the map to the
 * API and then clears it. Ressort counts feed a Localytics profile attribute naming the most read
 * ressorts.
 */
package net.synevio.components.logic

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.localytics.androidx.Localytics
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.readinghistory.ReadingHistoryItem
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.ReadingHistoryDataStore
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

/**
 * Number of ressorts sent to Localytics as favorite categories.
 */
private const val LOCALYTICS_TOP_RESSORT_COUNT = 3

class ReadingHistoryRepository(
    private val readingHistoryDataStore: ReadingHistoryDataStore,
    private val apiDataSource: ApiDataSource
) {

    suspend fun loadReadingHistory(): AppResult<List<ReadingHistoryItem>> {
        return apiDataSource.loadReadingHistory()
    }

    /**
     * Null, blank or unparseable stored JSON all give an empty map, so collectors never see a
     * parse exception, only a logged and tracked one.
     */
    fun getArticleHistory(): Flow<Map<String, Long>> {
        return readingHistoryDataStore.articleHistory.map {
            if (it.isNullOrBlank()) emptyMap<String, Long>()
            else {
                try {
                    val type = object : TypeToken<Map<String, Long>>() {}.type
                    Gson().fromJson<Map<String, Long>>(it, type)?.toMutableMap() ?: mutableMapOf()
                } catch (e: JsonParseException) {
                    LoggingHelper.e(this, "getArticleHistory: Failed to load preference", e)
                    LoggingHelper.trackException(e)
                    mutableMapOf()
                }
            }
        }
    }

    suspend fun addArticleToHistory(articleId: String) {
        if (!BaseFazApp.instance.config.features.supportsReadingHistory) return
        // Read-modify-write on the current snapshot: re-reading an article overwrites its earlier
        // timestamp instead of adding a second entry, and the whole map is serialised again.
        val map = getArticleHistory().first().toMutableMap()
        // Stored in seconds, e.g. 1,700,000,123,456 ms becomes 1,700,000,123.
        val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        map[articleId] = timestamp
        readingHistoryDataStore.setArticleHistory(Gson().toJson(map))
    }

    suspend fun updateReadingHistory() {
        if (!BaseFazApp.instance.config.features.supportsReadingHistory) return
        // The map is sent before clearing; if handleSessionEnd throws, the clear is skipped and
        // the history stays stored.
        apiDataSource.handleSessionEnd(getArticleHistory().first())
        readingHistoryDataStore.clearArticleHistory()
    }

    suspend fun clearArticleHistory() {
        if (BaseFazApp.instance.config.features.supportsReadingHistory) readingHistoryDataStore.clearArticleHistory()
    }

    fun getLastArticleReadId(): Flow<String?> {
        return readingHistoryDataStore.lastReadArticleId
    }

    /**
     * Unlike the history methods, this runs whether or not the reading-history feature is enabled.
     */
    suspend fun markArticleAsRead(articleId: String, ressort: String) {
        increaseArticleReadCountForRessort(ressort)
        readingHistoryDataStore.setLastReadArticleId(articleId)
    }

    private suspend fun increaseArticleReadCountForRessort(ressort: String) {
        if (ressort.isBlank()) return

        // Missing or corrupt JSON leaves this empty, so counting restarts and the new map replaces
        // the stored value.
        var map: MutableMap<String, Int> = LinkedHashMap()
        val json = readingHistoryDataStore.readArticlesCountPerRessort.first()
        if (json != null) {
            try {
                val type = object : TypeToken<Map<String, Int>>() {}.type
                Gson().fromJson<Map<String, Int>>(json, type)?.let { map = it.toMutableMap() }
            } catch (e: JsonParseException) {
                LoggingHelper.e(this, "increaseArticleReadCountForRessort: Failed to load preference", e)
                LoggingHelper.trackException(e)
            }
        }
        // Example: {"sport":2} with ressort "sport" becomes {"sport":3}; an unseen ressort starts
        // at 1.
        map[ressort] = map[ressort]?.plus(1) ?: 1
        readingHistoryDataStore.setReadArticlesCountPerRessort(Gson().toJson(map))
        send3MostReadRessortsToLocalytics(map)
    }

    private fun send3MostReadRessortsToLocalytics(map: MutableMap<String, Int>) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return
        // Highest read count first; equal counts are ordered by name so no ressort is dropped
        val sortedKeys = map.toSortedMap { o1, o2 ->
            map.getOrDefault(o2, 0).compareTo(map.getOrDefault(o1, 0)).takeIf { it != 0 } ?: o1.compareTo(o2)
        }.keys
        // Sends at most three keys, fewer if fewer ressorts exist; e.g. {a:5, b:2, c:5, d:1} sorts
        // to a, c, b, d and sends [a, c, b].
        Localytics.setProfileAttribute(
            "Favorite Categories",
            sortedKeys.take(LOCALYTICS_TOP_RESSORT_COUNT).toTypedArray()
        )
    }

    /**
     * Passes the data store's nullable set straight through, so callers must handle null.
     */
    fun getViewedArticles(): Flow<Set<String>?> {
        return readingHistoryDataStore.viewedArticles
    }

    suspend fun addToViewedArticles(articleId: String) {
        readingHistoryDataStore.addToViewedArticles(articleId)
    }
}
