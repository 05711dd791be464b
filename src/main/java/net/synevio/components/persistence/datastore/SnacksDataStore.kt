/*
 * Persists Snacks-related state in the preferences DataStore reached through context.dataStore:
 * two queues of integer filter ids, a set of linked object id strings, two feeds kept as JSON
 * strings, and the last search term. Each value is exposed as a Flow mapped from the shared
 * preferences data. Each suspend method changes that data inside a DataStore edit transaction, so
 * collectors of the flows see the new value once the edit completes. Feeds are converted to JSON
 * on write and parsed again on every emission, and JSON failures are logged and reported rather
 * than thrown.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.core.stringSetPreferencesKey as stringSetKey
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.entities.article.Article
import net.synevio.components.persistence.typeConverters.ressort.FeedItemsTypeConverter
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.util.LoggingHelper

class SnacksDataStore(private val context: Context) {

    private val linkSnacksFilterQueueKey = stringSetKey("link.snacks.filter.queue")
    /**
     * Ids are kept as a string set. On read, entries that are not valid integers are dropped, so a
     * stored {"3", "x"} emits {3}, and a missing key emits an empty set.
     */
    val linkSnacksFilterQueue: Flow<Set<Int>> = context.dataStore.data.map { preferences ->
        preferences[linkSnacksFilterQueueKey]?.mapNotNull { it.toIntOrNull() }?.toSet() ?: emptySet()
    }

    private val unlinkSnacksFilterQueueKey = stringSetKey("unlink.snacks.filter.queue")
    val unlinkSnacksFilterQueue: Flow<Set<Int>> = context.dataStore.data.map { preferences ->
        preferences[unlinkSnacksFilterQueueKey]?.mapNotNull { it.toIntOrNull() }?.toSet() ?: emptySet()
    }

    private val linkedFazObjectIdsKey = stringSetKey("snack.user.faz.object.ids")
    /**
     * Unlike the filter queues, these ids stay strings, so no entries are filtered out on read.
     */
    val linkedFazObjectIds: Flow<Set<String>> = context.dataStore.data.map { preferences ->
        preferences[linkedFazObjectIdsKey] ?: emptySet()
    }

    private val myTopicsFeedKey = stringKey("snacks.my.topics.feed")
    /** Feed items are an interface: they are stored with their type labels, as the ressort cache stores them. */
    private val feedItemsConverter = FeedItemsTypeConverter()
    val myTopicsFeed: Flow<List<FeedItem>?> = context.dataStore.data.map { preferences ->
        val myTopicsFeedJson = preferences[myTopicsFeedKey]
        // Emits null when nothing is stored; stored JSON that fails to parse reads as an empty list.
        try {
            myTopicsFeedJson?.let { feedItemsConverter.to(it) }
        } catch (e: JsonParseException) {
            LoggingHelper.e(this, "myTopicsFeed: Could not deserialize $myTopicsFeedJson to a list of FeedItem", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    private val dynamicContentFeedKey = stringKey("snacks.dynamic.content.feed")
    val dynamicContentFeed: Flow<List<Article.Snacks>?> = context.dataStore.data.map { preferences ->
        val dynamicContentJson = preferences[dynamicContentFeedKey]
        try {
            // The anonymous TypeToken subclass keeps the generic List<Article.Snacks> type, so
            // Gson builds Article.Snacks elements instead of generic maps.
            val type = object : TypeToken<List<Article.Snacks>>() {}.type
            Gson().fromJson<List<Article.Snacks>>(dynamicContentJson, type)
        } catch (e: JsonParseException) {
            LoggingHelper.e(this, "dynamicContentFeed: Could not deserialize $dynamicContentJson to a list of MyTopicsTeaser", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    private val lastSearchTermKey = stringKey("last.search.term")
    val lastSearchTerm: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[lastSearchTermKey]
    }

    suspend fun addIdToLinkFilterQueue(filterId: Int) {
        // Reading and writing inside one edit block makes the add a single read-modify-write
        // transaction, so concurrent adds do not overwrite each other. Adding an id that is
        // already present leaves the set unchanged.
        context.dataStore.edit { preferences ->
            val currentItems = preferences[linkSnacksFilterQueueKey] ?: emptySet()
            preferences[linkSnacksFilterQueueKey] = currentItems + filterId.toString()
        }
    }

    suspend fun removeIdFromLinkFilterQueue(filterId: Int) {
        context.dataStore.edit { preferences ->
            val currentItems = preferences[linkSnacksFilterQueueKey] ?: emptySet()
            // Removing an id that is not queued writes back the same set.
            preferences[linkSnacksFilterQueueKey] = currentItems - filterId.toString()
        }
    }

    suspend fun clearLinkFilterQueue() {
        context.dataStore.edit { preferences ->
            preferences.remove(linkSnacksFilterQueueKey)
        }
    }

    /**
     * Mirrors the link queue methods on its own key. An id can sit in both queues at once, since
     * nothing here removes it from the other queue.
     */
    suspend fun addIdToUnlinkFilterQueue(filterId: Int) {
        context.dataStore.edit { preferences ->
            val currentItems = preferences[unlinkSnacksFilterQueueKey] ?: emptySet()
            preferences[unlinkSnacksFilterQueueKey] = currentItems + filterId.toString()
        }
    }

    suspend fun removeIdFromUnlinkFilterQueue(filterId: Int) {
        context.dataStore.edit { preferences ->
            val currentItems = preferences[unlinkSnacksFilterQueueKey] ?: emptySet()
            preferences[unlinkSnacksFilterQueueKey] = currentItems - filterId.toString()
        }
    }

    suspend fun clearUnlinkFilterQueue() {
        context.dataStore.edit { preferences ->
            preferences.remove(unlinkSnacksFilterQueueKey)
        }
    }

    suspend fun setLinkedFazObjectIds(ids: Set<String>?) {
        context.dataStore.edit { preferences ->
            if (ids == null) {
                preferences.remove(linkedFazObjectIdsKey)
            } else {
                // Replaces the whole set, unlike addLinkedFazObjectId and removeLinkedFazObjectId,
                // which change one entry.
                preferences[linkedFazObjectIdsKey] = ids
            }
        }
    }

    suspend fun addLinkedFazObjectId(id: String) {
        context.dataStore.edit { preferences ->
            val currentItems = preferences[linkedFazObjectIdsKey] ?: emptySet()
            preferences[linkedFazObjectIdsKey] = currentItems + id
        }
    }

    suspend fun removeLinkedFazObjectId(id: String) {
        context.dataStore.edit { preferences ->
            val currentItems = preferences[linkedFazObjectIdsKey] ?: emptySet()
            preferences[linkedFazObjectIdsKey] = currentItems - id
        }
    }

    suspend fun setMyTopicsFeed(feed: List<FeedItem>?) {
        context.dataStore.edit { preferences ->
            if (feed == null) {
                preferences.remove(myTopicsFeedKey)
            } else {
                try {
                    preferences[myTopicsFeedKey] = feedItemsConverter.from(feed)
                } catch (e: JsonParseException) {
                    LoggingHelper.e(this, "setMyTopicsFeeds: Could not serialize $feed to json", e)
                    LoggingHelper.trackException(e)
                }
            }
        }
    }

    suspend fun setDynamicContentFeed(feed: List<Article.Snacks>?) {
        context.dataStore.edit { preferences ->
            if (feed == null) {
                preferences.remove(dynamicContentFeedKey)
            } else {
                try {
                    // A new Gson instance with default settings is built on each write and each
                    // read, so both sides use the same mapping.
                    preferences[dynamicContentFeedKey] = Gson().toJson(feed)
                } catch (e: JsonParseException) {
                    LoggingHelper.e(this, "setDynamicContentFeed: Could not serialize $feed to json", e)
                    LoggingHelper.trackException(e)
                }
            }
        }
    }

    suspend fun setLastSearchTerm(term: String?) {
        context.dataStore.edit { preferences ->
            if (term == null) {
                // Clearing the term makes lastSearchTerm emit null.
                preferences.remove(lastSearchTermKey)
            } else {
                preferences[lastSearchTermKey] = term
            }
        }
    }
}
