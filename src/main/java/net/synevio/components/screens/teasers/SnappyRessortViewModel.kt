/*
 * View model for one ressort or subressort, shown as a snapping list of teasers with an indicator.
 * On creation it registers for database events and loads the ressort from local storage. It builds
 * presentation items in parallel chunks, publishes them through feedItems, and then, after a
 * delay, sets which teasers get a transparent overlay. Swipe refresh reloads the ressorts through
 * the repository, and a database caching callback reloads the list. Indicator positions count only
 * TeaserItemBase entries, while snap positions are indices into the full feed list, so the helpers
 * convert between the two. Dialogs and toasts are driven by StateFlows that the UI resets through
 * the on…() callbacks.
 */
package net.synevio.components.screens.teasers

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
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.network.model.ABaseArticle
import net.synevio.components.network.model.FeedItem
import net.synevio.components.network.model.Ressort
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
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.views.IndicatorListener

class SnappyRessortViewModel(
    private val ressortId: String,
    private val subressortId: String,
    private val dataRepository: DataRepository,
    private val localDataSource: LocalDataSource,
    private val localDataBase: LocalDataBase,
    private val loginHelper: LoginHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val infonlineTracker: INFOnlineTracker,
    private val audioPlayerManager: AudioPlayerManager,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(), SwipeRefreshLayout.OnRefreshListener, IndicatorListener, IRefreshSnapEvent,
    DataBaseEvents {

    /**
     * Presentation items in display order; loadArticles empties this list at the start of every
     * load.
     */
    private val _feedItems = MutableStateFlow(listOf<FeedItemBase>())
    val feedItems = _feedItems.asStateFlow()

    /**
     * Index among the TeaserItemBase items only, for the page indicator.
     */
    private val _snappedIndicatorPosition = MutableStateFlow(0)
    val snappedIndicatorPosition = _snappedIndicatorPosition.asStateFlow()

    /**
     * Index into the full feedItems list, ads and other items included.
     */
    private val _snappedTeaserPosition = MutableStateFlow(0)
    val snappedTeaserPosition = _snappedTeaserPosition.asStateFlow()

    private val _feedItemIndex = MutableStateFlow(0)
    val feedItemIndex = _feedItemIndex.asStateFlow()

    /**
     * When set, onStart skips screen tracking and onResume refreshes teaser images, then resets
     * the flag.
     */
    var isDestroyedForChangingConfiguration = false
    /**
     * Internal so LoadArticlesExceptionHandler can clear it on failure.
     */
    internal var refreshFeedItemsJob: Job? = null
    /**
     * Filled by refreshFeedItems, or lazily by trackRessortScreen if tracking runs before the load
     * has finished.
     */
    private var ressort: Ressort? = null
    /**
     * Must be assigned before any teaser is clicked, since teaserEvents reads it.
     */
    lateinit var snappyRessortActions: SnappyRessortActions

    /**
     * Internal so RefreshExceptionHandler can switch the spinner off on failure.
     */
    internal val _refreshing = MutableStateFlow(false)
    val refreshing = _refreshing.asStateFlow()

    internal val _showGeneralErrorToast = MutableStateFlow(false)
    val showGeneralErrorToast = _showGeneralErrorToast.asStateFlow()

    private val _showLoggedOutDialog = MutableStateFlow(false)
    val showLoggedOutDialog = _showLoggedOutDialog.asStateFlow()

    private val _showLoginDialog = MutableStateFlow(false)
    val showLoginDialog = _showLoginDialog.asStateFlow()

    private val teaserEvents = object : TeaserEvents {
        override fun onTeaserClicked(item: TeaserItemBase) = snappyRessortActions.openArticle(item.article)
    }

    /**
     * Listener registration here is paired with its removal in onCleared.
     */
    init {
        localDataBase.addDatabaseEventsListener(this)
        loadArticles()
    }

    private fun loadArticles() {
        _feedItems.value = emptyList()
        val exceptionHandler = LoadArticlesExceptionHandler(CoroutineExceptionHandler, this)
        // A second call while a load is active starts nothing, but the list was already emptied
        // above.
        if (refreshFeedItemsJob == null || refreshFeedItemsJob?.isActive != true) {
            refreshFeedItemsJob = viewModelScope.launch(exceptionHandler) {
                refreshFeedItems()
            }
        }
    }

    private suspend fun refreshFeedItems() {
        // coroutineScope makes a failure in any async chunk cancel the rest and propagate to the
        // launch's exception handler.
        coroutineScope {
            val ressort = localDataSource.getRessortInBackgroundThread(ressortId, subressortId)
            // With no ressort the list stays empty and setItemsDisplaying is not scheduled.
            if (ressort == null) {
                LoggingHelper.w(this, "Could not get Ressort from local storage!")
                return@coroutineScope
            }

            this@SnappyRessortViewModel.ressort = ressort
            val ressortFeedItems = ressort.feedItems ?: emptyList()

            if (ressortFeedItems.isEmpty()) {
                LoggingHelper.w(this, "Ressort from local storage was empty")
                setItemsDisplaying()
                return@coroutineScope
            }

            // Feed items are built in chunks of four in parallel on the background dispatcher
            val presentationFeedItems =
                ressortFeedItems.chunked(4).map {
                    // For example, 10 feed items give chunks of 4, 4 and 2 and so three tasks;
                    // awaitAll returns results in chunk order, so flatten keeps the source order.
                    async(backgroundDispatcher) {
                        val presentationFeedItems = createFeedItems(it, ressort)
                        presentationFeedItems.forEach { presentationItem ->
                            if (presentationItem is TeaserItemAd) {
                                presentationItem.preLoad()
                                // Registering as listener lets an ad that fails to load call
                                // onRefreshSnapPosition.
                                presentationItem.setRefreshSnapEventListener(this@SnappyRessortViewModel)
                            }
                        }
                        presentationFeedItems
                    }
                }.awaitAll().flatten()

            _feedItems.update { presentationFeedItems }
            setItemsDisplaying()
        }
    }

    /**
     * Items for which TeaserHelper returns null are dropped, so feedItems indices can differ from
     * the ressort's own list; the current dark theme value is read once, at creation.
     */
    private fun createFeedItems(feedItems: List<FeedItem>, ressort: Ressort): List<FeedItemBase> {
        val items = mutableListOf<FeedItemBase>()
        feedItems.forEach {
            val item = TeaserHelper.createFeedItem(
                it,
                darkTheme.value,
                teaserEvents,
                ressort,
                BaseFazApp.instance.hasPersonalization()
            )
            if (item != null) {
                items.add(item)
            }
        }

        return items
    }

    private fun setItemsDisplaying() {
        // Runs 800 ms later on the main thread, reading feedItems as it is then. Snapping resets
        // to position 0, so item 0 gets no overlay and later teasers get one unless the item
        // before them is a hidden ad.
        Handler(Looper.getMainLooper()).postDelayed({
            feedItems.value.forEachIndexed { index, feedItem ->
                if (feedItem is TeaserItemBase) {
                    feedItem.displayTransparent.set(hasOverlay(index, 0))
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
        if (ressort == null) {
            // Synchronous lookup, used only when no load has yet stored the ressort.
            ressort = localDataSource.getRessort(ressortId, subressortId)
        }

        val ressort = this.ressort ?: return
        LoggingHelper.d(this, "Tracking ${ressort.name}...")

        val trackItem = ressort.trackItem
        var titleForTracking = trackItem?.keyword ?: ressort.name

        // The keyword wins over the name; a blank title or "Startseite" becomes "home", which then
        // becomes "ressort_" plus the normalized "home".
        if (titleForTracking.isNullOrBlank() || "Startseite" == titleForTracking) {
            titleForTracking = "home"
        }

        titleForTracking = "ressort_${dataRepository.normalizeRessortName(titleForTracking)}"

        // The title is stored as tracked before INFOnline and Adobe are notified, and only when
        // the repository allows it.
        if (dataRepository.shouldTrack(titleForTracking)) {
            dataRepository.storeCategoryTracked(titleForTracking)
            infonlineTracker.trackRessort(titleForTracking)
            adobeTrackingHelper.trackRessortPage(ressort.adobeData)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // After a configuration change, default teasers recompute their image ratio and every
        // teaser recomputes its image URL.
        if (isDestroyedForChangingConfiguration) {
            feedItems.value.filterIsInstance<TeaserItemBase>().forEach {
                if (it is TeaserItemDefault) {
                    it.updateImageRatio()
                }
                it.updateImageUrl()
            }
            isDestroyedForChangingConfiguration = false
        }
    }

    override fun onRefresh() {
        _refreshing.value = true
        val exceptionHandler = RefreshExceptionHandler(CoroutineExceptionHandler, this)
        viewModelScope.launch(exceptionHandler) {
            // Playlists are cleared before the ressorts are refetched from the home ressort id.
            localDataSource.clearPlayLists(false, audioPlayerManager)
            val ressort = dataRepository.refreshRessorts(BaseFazApp.instance.getHomeRessortId())
            // Audio for Android Auto is preloaded only when the refresh returned a non-empty
            // result.
            if (ressort.isNullOrEmpty().not()) {
                audioPlayerManager.preloadAudioDataForAndroidAuto(false)
            }

            _refreshing.value = false
            // Checked only after a successful refresh; a failure goes to RefreshExceptionHandler
            // instead.
            if (userPreferences.forceLogout) {
                logoutAndShowDialog()
            }
        }
    }

    fun onGeneralErrorToastHidden() {
        _showGeneralErrorToast.value = false
    }

    /**
     * Starts the dialog chain: logged-out dialog, then onLogoutDialogConfirmed opens login, then
     * onLoginDialogDismissed reloads the articles.
     */
    private fun logoutAndShowDialog() {
        loginHelper.logout(audioPlayerManager)
        _showLoggedOutDialog.value = true
    }

    fun onLogoutDialogConfirmed() {
        _showLoggedOutDialog.value = false
        _showLoginDialog.value = true
    }

    fun onLoginDialogDismissed() {
        _showLoginDialog.value = false
        loadArticles()
    }

    fun getUserName(): String = userPreferences.userName

    interface SnappyRessortActions {
        fun openArticle(article: ABaseArticle)
    }

    /**
     * Maps an indicator index to a feed index. For example, with [teaser, ad, teaser, teaser] and
     * index 1, there is one non-teaser in 0..1, giving feed index 2, which is a teaser, so 2 is
     * stored.
     */
    override fun onItemSelected(index: Int) {
        _feedItemIndex.value =
            checkTeaserItemBaseOrGetNext(index + getNotTeaserItemBaseCount(index))
    }

    private fun getNotTeaserItemBaseCount(untilValue: Int): Int {
        var notTeaserItemBaseCount = 0
        // Inclusive range; indices past the list end are not counted.
        for (i in 0..untilValue) {
            if (i < feedItems.value.size &&
                feedItems.value[i] !is TeaserItemBase
            ) {
                notTeaserItemBaseCount++
            }
        }
        return notTeaserItemBaseCount
    }

    // If the item at feedIndex is no teaser, moves on to the next teaser; stays at feedIndex if none follows
    private fun checkTeaserItemBaseOrGetNext(feedIndex: Int): Int {
        // An index outside the list is returned unchanged.
        feedItems.value.getOrNull(feedIndex)?.let { item ->
            if (item !is TeaserItemBase) {
                var nextFeedIndex = feedIndex
                var nextItem: FeedItemBase?
                do {
                    nextFeedIndex += 1
                    nextItem = feedItems.value.getOrNull(nextFeedIndex)
                    if (nextItem == null) {
                        // Reaching the list end with no teaser restores feedIndex; the loop then
                        // stops because nextItem is null.
                        nextFeedIndex = feedIndex
                    }
                } while (nextItem != null && nextItem !is TeaserItemBase)
                return nextFeedIndex
            }
        }
        return feedIndex
    }

    /**
     * Called by an ad teaser whose ad failed to load.
     */
    override fun onRefreshSnapPosition() {
        LoggingHelper.d(this, "onRefreshSnapPosition after ad failed to load")
        if (feedItems.value.isEmpty()) {
            return
        }

        var newPosition = snappedTeaserPosition.value
        val adView = (feedItems.value.getOrNull(newPosition) as? TeaserItemAd)?.adView?.get()
        // A snapped ad whose view has no children is skipped by moving one item ahead, if that
        // stays within the list.
        if (adView != null && adView.childCount == 0) {
            newPosition++
        }

        if (newPosition < feedItems.value.size) {
            refreshSnapPosition(newPosition)
        }
    }

    fun refreshSnapPosition(newPosition: Int) {
        // The indicator index is derived from the feed position before overlays and both positions
        // are updated.
        val newIndicatorIndex = calcNewIndicatorIndex(newPosition)
        updateTeasersSnappedState(newPosition)
        _snappedTeaserPosition.value = newPosition
        _snappedIndicatorPosition.value = newIndicatorIndex
    }

    fun saveIndexFromIndicator() {
        // Copies a feed position, not an indicator index, into feedItemIndex.
        _feedItemIndex.value = snappedTeaserPosition.value
    }

    /**
     * Counts teasers strictly before untilValue, capped at teaser count minus 1. For [teaser, ad,
     * teaser, teaser] and 3, it counts indices 0 and 2, giving 2. With no teasers the cap is -1
     * and the result is 0.
     */
    private fun calcNewIndicatorIndex(untilValue: Int): Int {
        val maxIndicatorIndex = feedItems.value.filterIsInstance<TeaserItemBase>().size - 1
        var newIndicatorIndex = 0
        for (i in 0 until untilValue) {
            if (i < feedItems.value.size &&
                newIndicatorIndex < maxIndicatorIndex &&
                feedItems.value[i] is TeaserItemBase
            ) {
                newIndicatorIndex++
            }
        }
        return newIndicatorIndex
    }

    private fun updateTeasersSnappedState(newPosition: Int) {
        for ((index, teaser) in feedItems.value.withIndex()) {
            if (teaser is TeaserItemBase) {
                teaser.displayTransparent.set(hasOverlay(index, newPosition))
            }
        }
    }

    /**
     * Each caching event from the database reloads the whole list through loadArticles.
     */
    override fun articlesCached() = loadArticles()

    // Items before the snapped position get the overlay, the snapped one doesn't; items after it
    // get it unless the item right before them is a hidden ad
    private fun hasOverlay(index: Int, position: Int): Boolean {
        if (index < position) {
            return true
        }

        if (index > position) {
            (feedItems.value[index - 1] as? TeaserItemAd)?.adView?.get().run {
                if (this?.visibility == View.GONE) {
                    return false
                }
            }
            return true
        }

        return false
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope cancels the coroutine on clearing; the reference is dropped, and the
        // listener registered in init is removed.
        refreshFeedItemsJob = null
        localDataBase.removeDatabaseEventsListener(this)
    }
}
