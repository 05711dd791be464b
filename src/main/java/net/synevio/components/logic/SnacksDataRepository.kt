/*
 * Brings together a remote snacks data source, a local snacks data store and the user's login
 * state to load snacks filters, dynamic content and search results, and to keep the user's linked
 * filter object ids in step with the server. Network calls go through the data source, and
 * successful results are written into the data store, which the exposed flows read back. Link and
 * unlink calls update the stored id set only after the server reports success. Queued link and
 * unlink filter ids are kept in the store and replayed later by processFilterQueues.
 */
package net.synevio.components.logic

import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.network.SnacksDataSource
import net.synevio.components.network.model.snacks.FilterGroupResponse
import net.synevio.components.network.model.snacks.MarketOfferItems
import net.synevio.components.network.model.snacks.Offset
import net.synevio.components.network.model.snacks.SnackFilterResponse
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.components.persistence.datastore.SnacksDataStore
import net.synevio.components.util.LoggingHelper

/**
 * The default dispatcher and scope are parameters, so callers can pass their own;
 * syncSnacksUserFilterForFazFilterObjectIds launches in externalScope so its work is not tied to
 * the caller's lifetime.
 */
class SnacksDataRepository(
    private val snacksDataSource: SnacksDataSource,
    private val snacksDataStore: SnacksDataStore,
    private val userStateRepository: UserStateRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val externalScope: CoroutineScope = GlobalScope
) {

    suspend fun loadAllSnacksFilters(
        offset: Offset,
        groupIds: List<Int>?,
        searchText: String?
    ): SnackFilterResponse? {
        // The result is passed through unchanged, and nothing is cached in the store.
        return snacksDataSource.getAvailableSnacksFilters(offset, groupIds, searchText)
    }

    suspend fun loadFiltersWithTag(
        tag: String,
        count: Int = 50,
        groupIds: List<Int>? = null
    ) = snacksDataSource.getFiltersWithTag(tag, count, groupIds)

    suspend fun loadUserSnacksFilter(
        offset: Offset = Offset(count = -1),
        groupIds: List<Int>? = null,
        searchText: String? = null
    ) = withContext(defaultDispatcher) {
        val snacksFilters =
            snacksDataSource.getUserSnacksFilters(offset = offset, groupIds, searchText)

        // Only an unfiltered result reflects all linked filters of the user
        if (groupIds.isNullOrEmpty()) {
            // The snacks-specific login flag is checked here, not the general one used by
            // loadSnacksDynamicContent.
            val isLoggedIn = userStateRepository.isLoggedInForSnacks().first()
            if (isLoggedIn) {
                snacksFilters?.snacksFilters?.let { filters ->
                    val fazObjectIds = filters.mapNotNull { it.fazObjectId }
                    // Replaces the whole stored set, so ids unlinked on another device drop out; a
                    // filter without a fazObjectId contributes nothing, and a null response leaves
                    // the stored set unchanged.
                    snacksDataStore.setLinkedFazObjectIds(fazObjectIds.toSet())
                }
            }
        }

        snacksFilters
    }

    suspend fun loadSnacksDynamicContent(
        requestData: JsonElement
    ): List<Article.Snacks>? {
        // An empty flow gives null, which is handled like logged out, so such users get at most
        // three snacks.
        val isLoggedIn = userStateRepository.isLoggedIn().firstOrNull()
        val dynamicContentSnacks = if (isLoggedIn == true) {
            snacksDataSource.loadDynamicContent(requestData)
        } else {
            // users who are not logged in only get the first three snacks
            snacksDataSource.loadDynamicContent(requestData)?.take(3)
        }

        dynamicContentSnacks?.let {
            // The stored feed is overwritten with the list that was returned, possibly trimmed; a
            // null response keeps the previous feed.
            snacksDataStore.setDynamicContentFeed(it)
        }

        return dynamicContentSnacks
    }

    /**
     * A null stored feed is turned into an empty list, so collectors never see null.
     */
    fun getMyTopicsFeed(): Flow<List<FeedItem>> = snacksDataStore.myTopicsFeed.map { it.orEmpty() }

    fun getDynamicContentFeed(): Flow<List<Article.Snacks>> = snacksDataStore.dynamicContentFeed.map { it.orEmpty() }

    /**
     * Unlike the feeds above, this flow is passed through unmapped.
     */
    fun getLinkedFazObjectIds(): Flow<Set<String>> = snacksDataStore.linkedFazObjectIds


    suspend fun linkSnacksFilter(filterId: Int, fazObjectId: String?): Boolean {
        return withContext(defaultDispatcher) {
            val linkSuccess = snacksDataSource.linkSnacksFilter(filterId)
            if (linkSuccess) {
                // With a null fazObjectId the server link still happens, but the local id set is
                // left unchanged.
                fazObjectId?.let { snacksDataStore.addLinkedFazObjectId(it) }
            }
            linkSuccess
        }
    }

    suspend fun unlinkSnacksFilter(filterId: Int, fazObjectId: String?): Boolean {
        return withContext(defaultDispatcher) {
            val unlinkSuccess = snacksDataSource.unlinkSnacksFilter(filterId)
            if (unlinkSuccess) {
                fazObjectId?.let { snacksDataStore.removeLinkedFazObjectId(it) }
            }
            unlinkSuccess
        }
    }
    suspend fun linkSnacksFilterByObjectId(fazObjectId: String): Boolean? {
        return withContext(defaultDispatcher) {
            val linkSuccess = snacksDataSource.linkSnacksFilterByObjectId(fazObjectId)
            // A null result counts as failure for the store, but it is still returned to the
            // caller as null.
            if (linkSuccess == true) {
                snacksDataStore.addLinkedFazObjectId(fazObjectId)
            }
            linkSuccess
        }
    }

    suspend fun unlinkSnacksFilterByObjectId(fazObjectId: String): Boolean? {
        return withContext(defaultDispatcher) {
            val unlinkSuccess = snacksDataSource.unlinkSnacksFilterByObjectId(fazObjectId)
            if (unlinkSuccess == true) {
                snacksDataStore.removeLinkedFazObjectId(fazObjectId)
            }
            unlinkSuccess
        }
    }

    fun syncSnacksUserFilterForFazFilterObjectIds() {
        // When the feature is off, nothing is launched.
        if (BaseFazApp.instance.config.features.supportsSnacks) {
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                LoggingHelper.e(this, "loadUserSnacksFilter failed", throwable)
                LoggingHelper.trackException(throwable)
            }
            // Fire-and-forget: the call returns at once, and any exception goes to the handler,
            // which logs and tracks it.
            externalScope.launch(exceptionHandler) {
                val isLoggedIn = userStateRepository.isLoggedInForSnacks().first()
                if (isLoggedIn) {
                    // Called with default arguments, this load replaces the stored linked ids from
                    // the server, since groupIds is null.
                    loadUserSnacksFilter()
                } else {
                    LoggingHelper.e(
                        this,
                        "syncSnacksUserFilterForFazFilterObjectIds: user is not logged in for snacks"
                    )
                }
            }
        }
    }

    suspend fun clearSnacksLinkedFazObjectIds() {
        snacksDataStore.setLinkedFazObjectIds(null)
    }

    suspend fun loadSnacksFilterGroups(): FilterGroupResponse? = withContext(defaultDispatcher) {
        snacksDataSource.loadSnacksFilterGroups()
    }

    suspend fun loadSuggestions(term: String): List<Suggestion> {
        return snacksDataSource.loadSuggestions(term).orEmpty()
    }

    suspend fun searchWithSuggestion(suggestion: Suggestion): List<Article.Snacks> {
        return snacksDataSource.searchWithSuggestion(suggestion).orEmpty()
    }

    suspend fun searchWithRawString(term: String): List<Article.Snacks> {
        return snacksDataSource.searchWithRawString(term).orEmpty()
    }

    fun getLastSearchTerm(): Flow<String?> = snacksDataStore.lastSearchTerm

    suspend fun updateLastSearchTerm(term: String) {
        snacksDataStore.setLastSearchTerm(term)
    }

    suspend fun processFilterQueues() {
        // first() takes a one-time snapshot, so ids queued while this runs are not part of this
        // pass.
        val linkSnacksFilterQueue = snacksDataStore.linkSnacksFilterQueue.first()
        linkSnacksFilterQueue.forEach {
            // A null object id is passed, so these links leave the local id set unchanged; that
            // set is refreshed only by an unfiltered loadUserSnacksFilter.
            linkSnacksFilter(it, null)
        }
        // The queue is cleared after every id has been tried, whatever each call returned.
        snacksDataStore.clearLinkFilterQueue()

        // The link queue runs first, so an id in both queues, for example 7, is linked and then
        // unlinked.
        val unlinkSnacksFilterQueue = snacksDataStore.unlinkSnacksFilterQueue.first()
        unlinkSnacksFilterQueue.forEach {
            unlinkSnacksFilter(it, null)
        }
        snacksDataStore.clearUnlinkFilterQueue()
    }

    suspend fun addToSnacksLinkFilterQueue(filterId: Int) {
        snacksDataStore.addIdToLinkFilterQueue(filterId)
    }

    suspend fun removeFromSnacksLinkFilterQueue(filterId: Int) {
        snacksDataStore.removeIdFromLinkFilterQueue(filterId)
    }

    suspend fun addToSnacksUnlinkFilterQueue(filterId: Int) {
        snacksDataStore.addIdToUnlinkFilterQueue(filterId)
    }

    suspend fun removeFromSnacksUnlinkFilterQueue(filterId: Int) {
        snacksDataStore.removeIdFromUnlinkFilterQueue(filterId)
    }

    /**
     * Only the data source's result is returned, and nothing is written to the store.
     */
    suspend fun reorderMarketOfferItems(marketOfferItems: MarketOfferItems): MarketOfferItems? {
        return snacksDataSource.reorderMarketOfferItems(marketOfferItems)
    }

}
