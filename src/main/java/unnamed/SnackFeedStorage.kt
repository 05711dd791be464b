/*
 * Stores Snack feed state in a preferences DataStore: queues of ids to link or unlink, the last
 * search term, user object ids and two feed values. Each writer runs one edit transaction. Each
 * Store property is a Flow that emits the stored value, or null when the key is absent, as the
 * data changes. Ids are queued as strings in sets, so queuing the same id twice keeps one entry.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.map

// SnackFeedStorage — persisted Snack feed state, filter queues and user object IDs
//
// Feed keys:
// - myTopicsFeedKey       → my topics feed
// - dynamicContentFeedKey → dynamic content feed
// - lastSearchTermKey     → last search term
//
// Filters:
// - linkFilterKey   / unlinkFilterKey   → pending link/unlink queues
// - linkFilterStore / unlinkFilterStore → Flows of the stored queues

class SnackFeedStorage(val context: Context) {
    /**
     * A missing queue counts as empty; for example, queuing 7 into {"3"} gives {"3","7"}.
     */
    suspend fun enqueueLinkFilter(id: Int) {
        context.dataStore.edit { it[linkFilterKey] = (it[linkFilterKey] ?: emptySet()) + id.toString() }
    }
    suspend fun enqueueUnlinkFilter(id: Int) {
        context.dataStore.edit { it[unlinkFilterKey] = (it[unlinkFilterKey] ?: emptySet()) + id.toString() }
    }
    /**
     * Removing an id that is not queued still writes the set, which stores an empty set if the key
     * was absent.
     */
    suspend fun removeLinkFilter(id: Int) {
        context.dataStore.edit { it[linkFilterKey] = (it[linkFilterKey] ?: emptySet()) - id.toString() }
    }
    suspend fun removeUnlinkFilter(id: Int) {
        context.dataStore.edit { it[unlinkFilterKey] = (it[unlinkFilterKey] ?: emptySet()) - id.toString() }
    }
    val linkFilterStore = context.dataStore.data.map { it[linkFilterKey] }
    val unlinkFilterStore = context.dataStore.data.map { it[unlinkFilterKey] }

    suspend fun saveLastSearchTerm(value: String) {
        context.dataStore.edit { it[lastSearchTermKey] = value }
    }
    /**
     * This writes the given placeholder instead of removing the key, so lastSearchTermStore keeps
     * emitting a value rather than null.
     */
    suspend fun clearLastSearchTerm(placeholder: String) {
        context.dataStore.edit { it[lastSearchTermKey] = placeholder }
    }
    val lastSearchTermStore = context.dataStore.data.map { it[lastSearchTermKey] }

    /**
     * Replaces the whole unlink queue, unlike enqueueUnlinkFilter, which merges in one id.
     */
    suspend fun saveUnlinkedIds(ids: Set<String>) {
        context.dataStore.edit { it[unlinkFilterKey] = ids.toMutableSet() }
    }
    /**
     * Deletes the link queue key, so linkFilterStore then emits null, not an empty set.
     */
    suspend fun loadLinkFilters() {
        context.dataStore.edit { it.remove(linkFilterKey) }
    }
    suspend fun saveUserObjectIds(ids: MutableList<Int>) {
        context.dataStore.edit { it[userObjectIdsKey] = ids }
    }
    val userObjectIdsStore = context.dataStore.data.map { it[userObjectIdsKey] }

    suspend fun saveMyTopicsFeed(ids: MutableList<Int>) {
        context.dataStore.edit { it[myTopicsFeedKey] = ids }
    }
    val myTopicsFeedStore = context.dataStore.data.map { it[myTopicsFeedKey] }

    suspend fun saveDynamicContentFeed(terms: String) {
        context.dataStore.edit { it[dynamicContentFeedKey] = terms }
    }
    val dynamicContentFeedStore = context.dataStore.data.map { it[dynamicContentFeedKey] }

    suspend fun loadUnlinkFilters() {
        context.dataStore.edit { it.remove(unlinkFilterKey) }
    }


    /**
     * The Store flows above name these keys only inside map lambdas, which run when collected,
     * after construction.
     */
    val unlinkFilterKey       = PreferenceKey<Set<String>>("unlink.snacks.filter.queue")
    val linkFilterKey         = PreferenceKey<Set<String>>("link.snacks.filter.queue")
    val myTopicsFeedKey       = PreferenceKey<List<Int>>("snacks.my.topics.feed")
    val dynamicContentFeedKey = PreferenceKey<String>("snacks.dynamic.content.feed")
    val lastSearchTermKey     = PreferenceKey<String>("last.search.term")
    val userObjectIdsKey      = PreferenceKey<List<Int>>("snack.user.faz.object.ids")
}
