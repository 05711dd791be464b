/*
 * Persists snacks state in two preference stores: the cached feeds and the link and unlink filter
 * queues in AppPreferences, and the linked object ids in UserPreferences. Feeds are stored as JSON
 * strings written by Gson and read back into typed lists. A JsonParseException is logged and
 * reported, and a read that fails returns null. Each queue is a string set of filter ids; to add
 * or remove an id, the code copies the set, changes the copy and writes the whole set back. The
 * queue getters convert the ids back to Ints.
 */
package net.synevio.components.persistence

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import net.synevio.components.network.model.FeedItem
import net.synevio.components.network.model.MyTopicsTeaser
import net.synevio.components.util.LoggingHelper

class LocalSnacksDataSource(private val userPreferences: UserPreferences, private val appPreferences: AppPreferences) {
    fun saveMyTopicsFeed(myTopicsFeed: List<FeedItem>) {
        try {
            // If toJson throws a JsonParseException, the assignment never runs, so the previously
            // stored feed stays in place.
            appPreferences.snacksMyTopicsFeed = Gson().toJson(myTopicsFeed)
        } catch (e: JsonParseException) {
            LoggingHelper.e(this, "Failed to saveMyTopicsFeed! ", e)
            LoggingHelper.trackException(e)
        }
    }

    fun getMyTopicsFeed(): List<FeedItem>? {
        return try {
            // The anonymous TypeToken carries the generic List<FeedItem> type, which Gson needs to
            // build FeedItem elements instead of generic maps.
            Gson().fromJson(appPreferences.snacksMyTopicsFeed, object : TypeToken<List<FeedItem>>() {}.type)
        } catch (e : JsonParseException) {
            LoggingHelper.e(this, "Failed to getMyTopicsFeed! ", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    fun saveDynamicContent( dynamicContent: List<MyTopicsTeaser>) {
        try {
            appPreferences.snacksDynamicContentFeed = Gson().toJson(dynamicContent)
        } catch (e: JsonParseException) {
            LoggingHelper.e(this, "Failed to saveDynamicContent! ", e)
            LoggingHelper.trackException(e)
        }
    }

    fun getDynamicContentFeed(): List<MyTopicsTeaser>? {
        return try {
            // Same pattern as getMyTopicsFeed, typed as List<MyTopicsTeaser>; malformed stored
            // JSON yields null after logging.
            Gson().fromJson(appPreferences.snacksDynamicContentFeed, object : TypeToken<List<MyTopicsTeaser>>() {}.type)
        } catch (e : JsonParseException) {
            LoggingHelper.e(this, "Failed to getDynamicContent! ", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Returns the filter ids queued for linking, as stored in [AppPreferences].
     * Stored ids that are no valid Int are logged and skipped.
     */
    fun getSnacksLinkFilterQueue(): Set<Int> {
        // Example: a stored set {"3", "x", "12"} yields {3, 12}, with a warning logged for x.
        return appPreferences.snacksQueueLinkFilterIds
            .mapNotNull { id ->
                try {
                    id.toInt()
                } catch (nfe: NumberFormatException) {
                    LoggingHelper.w(this, "getSnacksLinkFilterQueue: Could not convert $id to an Int")
                    null
                }
            }
            .toSet()
    }

    fun addToSnacksLinkFilterQueue(filterId: Int) {
        val filterIdAsString = filterId.toString()
        // The contains check skips the write when the id is already queued, so storage is not
        // rewritten for a duplicate.
        if (!appPreferences.snacksQueueLinkFilterIds.contains(filterIdAsString)) {
            // A mutable copy is changed and then assigned back, so the change reaches storage
            // through the preference setter.
            val newQueue = appPreferences.snacksQueueLinkFilterIds.toMutableSet()
            newQueue.add(filterIdAsString)
            appPreferences.snacksQueueLinkFilterIds = newQueue
        }
    }

    fun removeFromSnacksLinkFilterQueue(filterId: Int) {
        val filterIdAsString = filterId.toString()
        // Removing an id that is not queued writes nothing.
        if (appPreferences.snacksQueueLinkFilterIds.contains(filterIdAsString)) {
            val newQueue = appPreferences.snacksQueueLinkFilterIds.toMutableSet()
            newQueue.remove(filterIdAsString)
            appPreferences.snacksQueueLinkFilterIds = newQueue
        }
    }

    fun deleteSnacksLinkFilterQueue() {
        // An empty set rather than null is stored, so getSnacksLinkFilterQueue then returns an
        // empty set.
        appPreferences.snacksQueueLinkFilterIds = setOf()
    }

    /** See [getSnacksLinkFilterQueue] */
    fun getSnacksUnlinkFilterQueue(): Set<Int> {
        return appPreferences.snacksQueueUnlinkFilterIds
            .mapNotNull { id ->
                try {
                    id.toInt()
                } catch (nfe: NumberFormatException) {
                    LoggingHelper.w(this, "getSnacksLinkFilterQueue: Could not convert $id to an Int")
                    null
                }
            }
            .toSet()
    }

    fun addToSnacksUnlinkFilterQueue(filterId: Int) {
        val filterIdAsString = filterId.toString()
        // Same guarded copy-and-write as addToSnacksLinkFilterQueue, applied to the unlink set.
        // Queuing an id here does not remove it from the link queue.
        if (!appPreferences.snacksQueueUnlinkFilterIds.contains(filterIdAsString)) {
            val newQueue = appPreferences.snacksQueueUnlinkFilterIds.toMutableSet()
            newQueue.add(filterIdAsString)
            appPreferences.snacksQueueUnlinkFilterIds = newQueue
        }
    }

    fun removeFromSnacksUnlinkFilterQueue(filterId: Int) {
        val filterIdAsString = filterId.toString()
        // When the id is absent, no write happens.
        if (appPreferences.snacksQueueUnlinkFilterIds.contains(filterIdAsString)) {
            val newQueue = appPreferences.snacksQueueUnlinkFilterIds.toMutableSet()
            newQueue.remove(filterIdAsString)
            appPreferences.snacksQueueUnlinkFilterIds = newQueue
        }
    }

    fun deleteSnacksUnlinkFilterQueue() {
        appPreferences.snacksQueueUnlinkFilterIds = setOf()
    }

    /**
     * Replaces the whole linked id set in UserPreferences, unlike the filter queues, which live in
     * AppPreferences.
     */
    fun setSnacksLinkedFazObjectIds(fazObjectIds: Set<String>) {
        userPreferences.snacksLinkedFazObjectIds = fazObjectIds
    }

    fun addSnacksLinkedFazObjectIds(fazObjectIds: String) {
        // The += operator builds a new set with the id added and assigns it through the setter;
        // adding an id that is already present leaves the contents unchanged.
        userPreferences.snacksLinkedFazObjectIds += fazObjectIds
    }

    fun removeSnacksLinkedFazObjectIds(fazObjectIds: String) {
        // The -= operator likewise writes a new set without the id; if the id is missing, the
        // contents stay the same.
        userPreferences.snacksLinkedFazObjectIds -= fazObjectIds
    }

    fun clearSnacksLinkedFazObjectIds() {
        // Stores an empty HashSet rather than null, so getSnacksLinkedFazObjectIds returns an
        // empty set afterwards.
        userPreferences.snacksLinkedFazObjectIds = HashSet()
    }

    fun getSnacksLinkedFazObjectIds(): Set<String> {
        return userPreferences.snacksLinkedFazObjectIds
    }
}
