/*
 * Holds the state for a horizontally snapping ressort teaser feed. It loads a ressort from local
 * storage, builds feed models on a background dispatcher, and exposes them, the snap positions and
 * several dialog flags as StateFlows. Loading starts in init and runs again when the database
 * reports cached articles or the login dialog is dismissed; each new load cancels the one before
 * it. Pull-to-refresh asks the news repository to refresh ressorts and may force a logout, which
 * leads through the logged-out and login dialogs back to a reload. Snap and indicator positions
 * are kept in step by converting between feed indices, which include non-teaser items, and
 * indicator indices, which count teasers only.
 */
package net.synevio.components.screens.ressorts

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.extensions.normalizeRessortName
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.model.news.AdType
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.persistence.DataBaseEvents
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.TeaserItemDefault
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.views.IndicatorListener

/**
 * Serves as the swipe-refresh, indicator, ad snap-refresh and database listener at once. It
 * registers itself with localDataBase in init and removes itself in onCleared.
 */
class SnappyRessortViewModel(
    private val ressortId: String,
    private val subressortId: String,
    private val newsRepository: NewsRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val audioRepository: AudioRepository,
    private val localDataSource: LocalDataSource,
    private val localDataBase: LocalDataBase,
    private val loginHelper: LoginHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val infonlineTracker: INFOnlineTracker,
    private val audioPlayerManager: AudioPlayerManager,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
): BaseViewModel(), SwipeRefreshLayout.OnRefreshListener, IndicatorListener, IRefreshSnapEvent, DataBaseEvents {

    /**
     * Cached from the last load that found a ressort. trackRessortScreen falls back to a
     * synchronous lookup when this is still null and stores what it finds.
     */
    private var ressort: Ressort? = null
    /**
     * Must be assigned before any teaser or context menu click reaches teaserEvents, or the access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var ressortActions: RessortViewModel.RessortActions
    /**
     * Kept so loadArticles can cancel a running load. The exception handler and onCleared set it
     * back to null.
     */
    internal var refreshFeedItemsJob: Job? = null

    private val _feedItems = MutableStateFlow<List<FeedItemBase>>(emptyList())
    val feedItems: StateFlow<List<FeedItemBase>> = _feedItems.asStateFlow()

    /**
     * Counts teasers only, capped at the last teaser, and is computed by calcNewIndicatorIndex.
     */
    private val _snappedIndicatorPosition = MutableStateFlow(0)
    val snappedIndicatorPosition: StateFlow<Int> = _snappedIndicatorPosition.asStateFlow()

    /**
     * An index into feedItems that includes non-teaser items. setItemsDisplaying resets both
     * positions to 0 after each load.
     */
    private val _snappedTeaserPosition = MutableStateFlow(0)
    val snappedTeaserPosition: StateFlow<Int> = _snappedTeaserPosition.asStateFlow()

    /**
     * Target feed index, set from an indicator selection or copied from snappedTeaserPosition.
     */
    private val _feedItemIndex = MutableStateFlow(0)
    val feedItemIndex: StateFlow<Int> = _feedItemIndex.asStateFlow()

    internal val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    internal val _showGeneralErrorToast = MutableStateFlow(false)
    val showGeneralErrorToast: StateFlow<Boolean> = _showGeneralErrorToast.asStateFlow()

    private val _showLoggedOutDialog = MutableStateFlow(false)
    val showLoggedOutDialog: StateFlow<Boolean> = _showLoggedOutDialog.asStateFlow()

    private val _showLoginDialog = MutableStateFlow(false)
    val showLoginDialog: StateFlow<Boolean> = _showLoginDialog.asStateFlow()

    private val _showPurPaywall = MutableStateFlow(false)
    val showPurPaywall: StateFlow<Boolean> = _showPurPaywall.asStateFlow()

    /**
     * Ensures the closable-ad click is tracked once per ad type for the life of this ViewModel;
     * null is a valid key.
     */
    private val closeClickedAdTypes = mutableSetOf<AdType?>()

    /**
     * Starts with null and collects from the repository only while the flow has subscribers.
     */
    val userName: StateFlow<String?> = userStateRepository.getUserName()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // Flag wether the Fragment is created new in changing configuration case (like device rotation) or not to not track twice
    var isDestroyedForChangingConfiguration: Boolean = false

    private val teaserEvents: TeaserEvents = object : TeaserEvents {
        override fun onTeaserClicked(item: TeaserItemBase) {
            ressortActions.openArticle(item.article.id)
        }
        override fun onContextMenuIconClicked(articleId: String) {
            ressortActions.openContextMenu(articleId)
        }
        override fun onHideAd(adType: AdType?) {
            if (!closeClickedAdTypes.contains(adType)) {
                adobeTrackingHelper.trackClosableAdClick()
                closeClickedAdTypes.add(adType)
            }
            // The paywall flag is raised on every hide, even though tracking runs only for the
            // first hide of each type.
            _showPurPaywall.value = true
        }
    }

    init {
        // The listener is registered before the first load, so a cache event that arrives during
        // it starts a new load.
        localDataBase.addDatabaseEventsListener(this)
        loadArticles()
    }

    private fun loadArticles() {
        // Clears the list at once so the UI shows nothing until the new items arrive.
        _feedItems.value = emptyList()
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Failed to refresh feed items", throwable)
            LoggingHelper.trackException(throwable)
            refreshFeedItemsJob = null
        }
        // A call while a refresh is still active cancels it and launches a new one, so two
        // refreshes never run at once. The list above is cleared either way.
        refreshFeedItemsJob?.cancel()
        if (refreshFeedItemsJob == null || !refreshFeedItemsJob!!.isActive) {
            refreshFeedItemsJob = viewModelScope.launch(handler) {
                refreshFeedItems()
            }
        }
    }

    private suspend fun refreshFeedItems() = coroutineScope {
        val ressort = localDataSource.getRessortInBackgroundThread(ressortId, subressortId)
        // Reads the current bookmarks once; a null list becomes an empty set.
        val bookmarkedArticles = bookmarksRepository.localBookmarks.first()?.map { it.id }?.toSet() ?: emptySet()
        if (ressort == null) {
            LoggingHelper.w(this, "Could not get Ressort from local storage!")
            // On a missing ressort, feedItems stays empty and the positions are not reset.
            return@coroutineScope
        } else {
            this@SnappyRessortViewModel.ressort = ressort
        }

        val feedItems = ressort.feedItems
        if (feedItems.isNullOrEmpty()) {
            LoggingHelper.w(this, "Ressort from local storage was empty")
            // An empty ressort still schedules the delayed position reset.
            setItemsDisplaying()
            return@coroutineScope
        } else {
            // Model creation and ad preloading run on backgroundDispatcher (IO by default); the
            // result is published back in viewModelScope.
            val feedItemBases = withContext(backgroundDispatcher) {
                createFeedItems(feedItems, bookmarkedArticles, ressort).also { items ->
                    items.filterIsInstance<TeaserItemAd>().forEach { ad ->
                        ad.preLoad()
                        // A failed ad load then calls onRefreshSnapPosition on this ViewModel.
                        ad.refreshSnapEventListener = this@SnappyRessortViewModel
                    }
                }
            }
            _feedItems.value = feedItemBases
            setItemsDisplaying()
        }
    }

    internal fun createFeedItems(
        feedItems: List<FeedItem>,
        bookmarkedArticles: Set<String>,
        ressort: Ressort
    ): List<FeedItemBase> = feedItems.mapNotNull { feedItem ->
        TeaserHelper.createFeedItem(
            feedItem = feedItem,
            bookmarkedArticles = bookmarkedArticles,
            isInDarkMode = darkTheme.value,
            teaserEvents = teaserEvents,
            ressort = ressort
        )
    }

    private fun setItemsDisplaying() {
        // Runs 800 ms later on the main thread. With position 0, hasOverlay leaves item 0 opaque
        // and marks every later teaser transparent, unless the item before it is an ad whose view
        // is GONE.
        Handler(Looper.getMainLooper()).postDelayed({
            feedItems.value.forEachIndexed { index, item ->
                (item as? TeaserItemBase)?.let {
                    it.displayTransparent = hasOverlay(index, 0)
                }
            }
            _snappedIndicatorPosition.value = 0
            _snappedTeaserPosition.value = 0
        }, 800)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        checkAndTrackRessortScreen()
    }

    private fun checkAndTrackRessortScreen() {
        if (!isDestroyedForChangingConfiguration) {
            trackRessortScreen()
        }
    }

    private fun trackRessortScreen() {
        // When the lookup also returns null, nothing is tracked.
        val currentRessort = ressort ?: localDataSource.getRessort(ressortId, subressortId).also { ressort = it }
        currentRessort?.let { ressort ->
            LoggingHelper.d(this, "Tracking ${ressort.name}...")
            var pageName = ressort.trackItem?.keyword ?: ressort.name
            // The page name comes from the tracking keyword, else the ressort name. A blank name
            // or "Startseite" becomes "home" before the ressort_ prefix and normalization are
            // applied.
            if (pageName.isNullOrBlank() || pageName == "Startseite") {
                pageName = "home"
            }
            pageName = "ressort_${pageName.normalizeRessortName()}"
            // shouldTrack gates both trackers, and storeCategoryTracked records the name so the
            // tracker can consult it on later checks.
            if (infonlineTracker.shouldTrack(pageName)) {
                infonlineTracker.storeCategoryTracked(pageName)
                infonlineTracker.trackRessort(pageName)
                adobeTrackingHelper.trackRessortPage(ressort.getAdobeData())
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // onStart runs before onResume, so the flag still suppresses tracking there. It is cleared
        // here so later starts track again, and only the image layout is redone.
        if (isDestroyedForChangingConfiguration) {
            // tracking was already done, only refresh the teaser images
            feedItems.value.filterIsInstance<TeaserItemBase>().forEach {
                // The wide ratio is re-read from LayoutHelper.isTablet() before the image URL is
                // rebuilt.
                if (it is TeaserItemDefault) it.useWideRatio = LayoutHelper.isTablet()
                it.updateImageUrl()
            }
            isDestroyedForChangingConfiguration = false
        }
    }

    // region pull to refresh
    override fun onRefresh() {
        // On failure the handler clears this flag and raises the error toast. On success it is
        // cleared after refreshRessorts returns.
        _refreshing.value = true
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Refresh ressorts failed", throwable)
            LoggingHelper.trackException(throwable)
            _showGeneralErrorToast.value = true
            _refreshing.value = false
        }
        viewModelScope.launch(handler) {
            audioRepository.clearPlaylists(shouldPreserveServerQueue = false, audioPlayerManager = audioPlayerManager)

            val homeRessortId = BaseFazApp.instance.config.getContent().getHomeRessortId()
            // Always refreshes using the configured home ressort id, not ressortId. The feed is
            // not reloaded here.
            newsRepository.refreshRessorts(homeRessortId)
            _refreshing.value = false

            // The forced-logout check runs only when the refresh did not throw.
            if (userStateRepository.shouldForceLogout().first()) {
                logoutAndShowDialog()
            }
        }
    }

    fun onGeneralErrorToastHidden() {
        _showGeneralErrorToast.value = false
    }
    // endregion

    // region logout / login
    private fun logoutAndShowDialog() {
        loginHelper.logout(audioPlayerManager)
        _showLoggedOutDialog.value = true
    }

    fun onLogoutDialogConfirmed() {
        _showLoggedOutDialog.value = false
        // The logged-out dialog is swapped for the login dialog; dismissing that one reloads the
        // feed.
        _showLoginDialog.value = true
    }

    fun onLoginDialogDismissed() {
        _showLoginDialog.value = false
        loadArticles()
    }
    // endregion

    // region indicator / teaser navigation
    override fun onItemSelected(index: Int) {
        // Maps an indicator index to a feed index. Example with items [X, T, T, X, T] and index 2:
        // one non-teaser lies in 0..2, giving 3; item 3 is not a teaser, so the scan moves on to
        // 4, the third teaser.
        _feedItemIndex.value = checkTeaserItemBaseOrGetNext(index + getNotTeaserItemBaseCount(index))
    }

    private fun getNotTeaserItemBaseCount(untilValue: Int): Int {
        var count = 0
        // The range is inclusive, and indices past the end of the list are ignored.
        for (i in 0..untilValue) {
            if (i < feedItems.value.size && feedItems.value[i] !is TeaserItemBase) {
                count++
            }
        }
        return count
    }

    private fun checkTeaserItemBaseOrGetNext(feedIndex: Int): Int {
        var index = feedIndex
        // An index outside the list is returned unchanged.
        when (val item = feedItems.value.getOrNull(index)) {
            is TeaserItemBase -> return index
            else -> {
                // skip non-teaser items; without a following teaser the original index stays
                if (item != null) {
                    while (feedItems.value.getOrNull(++index).also { if (it == null) index = feedIndex }.let { it != null && it !is TeaserItemBase });
                }
                return index
            }
        }
    }

    override fun onRefreshSnapPosition() {
        LoggingHelper.d(this, "onRefreshSnapPosition after ad failed to load")
        val items = feedItems.value
        if (items.isEmpty()) return
        var currentTeaserPosition = snappedTeaserPosition.value
        // A snappedTeaserPosition outside the current list is ignored.
        val currentItem = items.getOrNull(currentTeaserPosition) ?: return
        // Only an ad whose view still exists but has no children is skipped; a cleared reference
        // makes the check false.
        if (currentItem is TeaserItemAd && currentItem.adView?.get()?.childCount == 0) {
            // skip the ad without loaded content and jump to the next item
            currentTeaserPosition++
        }
        // Guards against the increment stepping past the last item.
        if (currentTeaserPosition < items.size) refreshSnapPosition(currentTeaserPosition)
    }

    fun refreshSnapPosition(newPosition: Int) {
        // The indicator index and transparency are computed from the new position before either
        // flow is published.
        val newIndicatorPosition = calcNewIndicatorIndex(newPosition)
        updateTeasersSnappedState(newPosition)
        _snappedTeaserPosition.value = newPosition
        _snappedIndicatorPosition.value = newIndicatorPosition
    }

    /**
     * Update the saved feed item index based on the recent snapped position.
     */
    fun saveIndexFromIndicator() {
        _feedItemIndex.value = snappedTeaserPosition.value
    }

    private fun calcNewIndicatorIndex(untilValue: Int): Int {
        // Subtracting one caps the result at the last teaser's indicator. Example: [T, X, T] with
        // position 2 gives 1. With no teasers the cap is -1 and the result is 0.
        val numberOfTeaserItems = feedItems.value.count { it is TeaserItemBase } - 1
        var count = 0
        for (i in 0 until untilValue) {
            if (i < feedItems.value.size && count < numberOfTeaserItems && feedItems.value[i] is TeaserItemBase) {
                count++
            }
        }
        return count
    }

    private fun updateTeasersSnappedState(newPosition: Int) {
        feedItems.value.forEachIndexed { index, item ->
            (item as? TeaserItemBase)?.let {
                it.displayTransparent = hasOverlay(index, newPosition)
            }
        }
    }

    override fun articlesCached() {
        // A database cache event reloads the whole feed and cancels any load still running.
        loadArticles()
    }

    /**
     * Items before the snapped position are transparent and the snapped one is opaque. A later
     * item is opaque only when the item before it is an ad whose view is GONE; for a non-ad
     * predecessor the null chain compares unequal to GONE, so the item is transparent.
     */
    private fun hasOverlay(index: Int, position: Int): Boolean =
        if (index < position) {
            true
        } else {
            if (index > position) (feedItems.value.get(index - 1) as? TeaserItemAd)?.adView?.get()?.visibility != View.GONE
            else false
        }
    // endregion

    // region click events
    fun onPurPaywallShown() {
        _showPurPaywall.value = false
    }
    // endregion

    override fun onCleared() {
        super.onCleared()
        // Only the reference is dropped; the job is cancelled with viewModelScope when the
        // ViewModel is cleared.
        refreshFeedItemsJob = null
        localDataBase.removeDatabaseEventsListener(this)
    }
}
