/*
 * Builds and keeps the teaser list for one ressort screen. On the first refresh it loads the
 * ressort from local storage, converts its feed items on a background dispatcher in chunks of
 * five, and appends them to the observable feedItems list. Later refreshes keep the items and walk
 * them to reapply dark theme, bookmark, audio and image state. On tablets, runs of compact teasers
 * and of default teasers without an image get an index within their run and a left, center or
 * right side, depending on whether the grid has 2 or 6 spans. Teaser clicks come back through
 * teaserEvents and go to ressortActions, which must be assigned before any click.
 */
package net.synevio.components.screens.teasers

import android.app.AlertDialog
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import de.renvivex.mvplib.presenter.MVPEventEmitter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.DataRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.FeedItem
import net.synevio.components.network.model.Ressort
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.persistence.RessortRefreshStateEvents
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.FeedItemSubSection
import net.synevio.components.screens.models.FeedItemSubSectionNewArticles
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.TeaserItemCompact
import net.synevio.components.screens.models.TeaserItemDefault
import net.synevio.components.screens.models.audio.PlayableAudioItem
import net.synevio.components.screens.models.snacks.FeedItemSnacksSlider
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent

/**
 * ressortId and subRessortId select the ressort both for loading and for the lookup during
 * tracking; backgroundDispatcher wraps only the conversion of feed items.
 */
class RessortViewModel(
    val ressortId: String,
    private val subRessortId: String,
    internal val dataRepository: DataRepository,
    private val localDataSource: LocalDataSource,
    private val navigationHelper: NavigationHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val audioPlayerManager: AudioPlayerManager,
    private val infonlineTracker: INFOnlineTracker,
    ressortRefreshStateEvents: RessortRefreshStateEvents,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(), KoinComponent {
    /**
     * Set by refreshFeedItems, or loaded on demand by trackRessortScreen when tracking runs before
     * the first load has finished.
     */
    var ressort: Ressort? = null
    /**
     * lateinit, so a teaser click that arrives before the host assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ressortActions: RessortActions

    /**
     * Set true only for a first load and reset either when the load coroutine completes or in its
     * exception handler, so the indicator does not stay on after a failure.
     */
    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    private val _progress = MutableStateFlow(0)
    val progress: StateFlow<Int> = _progress.asStateFlow()

    /**
     * Refresh state shared through RessortRefreshStateEvents, separate from this model's own
     * _refreshing flow.
     */
    val updateRefreshState: StateFlow<Boolean> =
        ressortRefreshStateEvents.updateRefreshState

    private val eventEmitter = object : MVPEventEmitter<IRefreshRessortEvent>() {}

    /**
     * Observable so bound views are notified of each addAll and removal; all mutations happen in
     * viewModelScope, which runs on the main thread.
     */
    val feedItems = ObservableArrayList<FeedItemBase>()

    /**
     * Only top-level items are checked, so playable children nested inside sections are not
     * updated here.
     */
    fun updateAudioState() {
        for (item in feedItems) {
            if (item is PlayableAudioItem) {
                item.updateAudioState(audioPlayerManager)
            }
        }
    }

    /**
     * Passed into every item built by createFeedItems, so clicks and hide requests from all
     * teasers land in this object.
     */
    private val teaserEvents = object : TeaserEvents {
        override fun onTeaserClicked(item: TeaserItemBase) {
            ressortActions.openArticle(item.article.id)
        }

        override fun onTeaserClickedWithUrl(item: TeaserItemBase, rewriteUrl: String?) {
            viewModelScope.launch {
                // With a non-empty rewrite URL and a concrete Article, the URL is overwritten on
                // that object and saved before navigating, so the repository holds the rewritten
                // URL when the article is opened by id.
                if (!rewriteUrl.isNullOrEmpty() && item.article is Article) {
                    val article = (item.article as Article).apply {
                        url = rewriteUrl
                    }
                    dataRepository.saveArticle(article, false)
                }
                // Runs after the save in the same coroutine; with no rewrite URL the article opens
                // right away.
                ressortActions.openArticle(item.article.id)
            }
        }

        override fun onHideSubSectionNewArticles(context: Context) {
            // Removal goes through the iterator so the list can shrink while it is being walked;
            // every new-articles subsection at the top level is dropped.
            val iter = feedItems.listIterator()
            while (iter.hasNext()) {
                val item = iter.next()
                if (item is FeedItemSubSectionNewArticles) {
                    iter.remove()
                    feedItems.remove(item)
                }
            }
            showArticledHidingInfoDialogIfNeeded(context)
        }
    }

    companion object {
        private const val TAG = "RessortViewModel"
        /**
         * Process-wide flags shared by all instances; each one suppresses a single
         * trackRessortScreen call and is reset by that call.
         */
        var isRefresh = false
        var isDestroyedForChangingConfiguration = false
    }

    /**
     * Tracking always runs first; an empty list means a full load, otherwise the existing items
     * are updated in place.
     */
    fun refresh() {
        trackRessortScreen()
        // An empty list also occurs after an earlier load found no ressort or no items, so such a
        // load is retried here.
        if (feedItems.isEmpty()) {
            _refreshing.value = true
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                LoggingHelper.e(this@RessortViewModel, "while refreshFeedItems coroutine", exception)
                LoggingHelper.trackException(exception)
                _refreshing.value = false
            }
            // The counting and teaser-text steps read feedItems, so they run only after every
            // chunk has been appended.
            viewModelScope.launch(exceptionHandler) {
                refreshFeedItems()
                setVisibilityForTeaserIntroductionText()
                countCompactItems()
                countDefaultItemsWithoutImageUrl()
                _refreshing.value = false
            }
        } else {
            refreshForUpdateItems()
        }
    }

    /**
     * Only emits the event to listeners; it does not reload this model itself.
     */
    fun onRefresh() {
        eventEmitter.events.onRefreshRessorts()
    }

    fun updateRefreshState(refreshing: Boolean) {
        _refreshing.value = refreshing
    }

    /**
     * Bookmark updates are launched as one unawaited coroutine per teaser; the handler logs a
     * failure, and viewModelScope's supervisor job keeps one failure from cancelling the other
     * updates.
     */
    private fun refreshForUpdateItems() {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this@RessortViewModel, "Error updateBookmark", exception)
            LoggingHelper.trackException(exception)
        }
        countCompactItems()
        countDefaultItemsWithoutImageUrl()
        for (item in feedItems) {
            // Theme reaches top-level items and their direct children only.
            item.darkTheme.set(darkTheme.value)
            for (i in item.childItems) {
                i.darkTheme.set(darkTheme.value)
            }
            if (item is TeaserItemBase) {
                viewModelScope.launch(exceptionHandler) {
                    item.updateBookmark()
                }
                item.updateAudioState(audioPlayerManager)
                item.updateImageUrl()
            }
            if (item is TeaserItemAd) item.preLoad()
            if (item is FeedItemSnacksSlider) item.refresh()
            if (item is FeedItemSubSection) {
                item.setIconRes()
                // For subsections, the cached child values are cleared, children are reshaped for
                // tablet, and each child teaser's image ratio and URL are recomputed.
                item.childrenValues = null
                item.feedItem?.run {
                    TeaserHelper.modifyChildItemsForTablet(this)
                    for (teaser in item.childItems) {
                        (teaser as? TeaserItemDefault)?.updateImageRatio()
                        (teaser as? TeaserItemCompact)?.updateImageRatio()
                        (teaser as? TeaserItemBase)?.updateImageUrl()
                    }
                }
            }
        }
        setVisibilityForTeaserIntroductionText()
    }

    /**
     * Example on a tablet: items [C, C, C, D] give the three compact teasers positions (0,3),
     * (1,3) and (2,3), and then sides; a run is closed and processed when a non-compact item
     * follows it.
     */
    private fun countCompactItems() {
        if (!LayoutHelper.isTablet) return
        val compactBlockItems = ArrayList<TeaserItemCompact>()
        for (item in feedItems) {
            if (item is TeaserItemCompact) {
                compactBlockItems.add(item)
            } else {
                if (compactBlockItems.isNotEmpty()) {
                    for ((counter, teaserItem) in compactBlockItems.withIndex()) {
                        // a mutable way to index compact teasers by the counter
                        teaserItem.feedItem?.positionInCompactTeasersBlock =
                            Pair(counter, compactBlockItems.size)
                    }
                    setCompactTeaserSides(compactBlockItems)
                    compactBlockItems.clear()
                }
            }
        }
    }

    /**
     * Same grouping for default teasers whose image URL is null or empty; they use the same
     * positionInCompactTeasersBlock field as compact runs.
     */
    private fun countDefaultItemsWithoutImageUrl() {
        if (!LayoutHelper.isTablet) return
        val defaultBlockItems = ArrayList<TeaserItemDefault>()
        for (item in feedItems) {
            if ((item is TeaserItemDefault) && item.imageUrl.get().isNullOrEmpty()) {
                defaultBlockItems.add(item)
            } else {
                if (defaultBlockItems.isNotEmpty()) {
                    for ((counter, teaserItem) in defaultBlockItems.withIndex()) {
                        // a mutable way to index default teasers without image by the counter
                        teaserItem.feedItem?.positionInCompactTeasersBlock =
                            Pair(counter, defaultBlockItems.size)
                    }
                    setDefaultTeaserSides(defaultBlockItems)
                    defaultBlockItems.clear()
                }
            }
        }
    }

    /**
     * A single item, or any grid other than 6 spans, clears the side; unlike compact runs, default
     * runs get no sides in the 2-span portrait grid.
     */
    private fun setDefaultTeaserSides(items: List<TeaserItemBase>) {
        if (items.size < 2) {
            items.forEach {
                it.feedItem?.childPositionSide = null
            }
            return
        }
        if (LayoutHelper.feedSpanCount == 6) {
            // landscape tablet
            setTeaserSidesForTabletLandscape(items)
        } else {
            items.forEach {
                it.feedItem?.childPositionSide = null
            }
        }
    }

    private fun setCompactTeaserSides(items: List<TeaserItemBase>) {
        if (items.size < 2) {
            items.forEach {
                it.feedItem?.childPositionSide = null
            }
            return
        }
        when (LayoutHelper.feedSpanCount) {
            2 -> { // portrait
                setTeaserSidesForTabletPortrait(items)
            }
            6 -> {
                // landscape tablet
                setTeaserSidesForTabletLandscape(items)
            }
            else -> {
                items.forEach {
                    it.feedItem?.childPositionSide = null
                }
            }
        }
    }

    /**
     * Size 4 gives remainder 0 and sides L, R, L, R; size 3 gives remainder 1, so index 0 computes
     * 1 and is skipped, keeping its previous side as the full-width item, followed by L and R.
     */
    private fun setTeaserSidesForTabletPortrait(items: List<TeaserItemBase>) {
        // when number of items is odd, the first item should have full width
        val modifications = items.size % 2
        // The sum of the size parity and the index parity flips the pattern by one slot for odd
        // sizes.
        items.forEachIndexed { index, teaserItemBase ->
            when ((modifications + (index % 2)) % 2) {
                0 -> teaserItemBase.feedItem?.childPositionSide = TeaserHelper.ChildPositionSide.LEFT
                else -> {
                    // do not modify if first item in the block and should occupy full space
                    if (index != 0) {
                        teaserItemBase.feedItem?.childPositionSide =
                            TeaserHelper.ChildPositionSide.RIGHT
                    }
                }
            }
        }
    }

    /**
     * The remainder of the size divided by 3 chooses how pairs and triples are laid out, so the
     * last row is never a lone item.
     */
    private fun setTeaserSidesForTabletLandscape(items: List<TeaserItemBase>) {
        // the side pattern depends on the remainder of the block size divided by 3
        val modifications = items.size % 3
        when (modifications) {
            // Exact multiple of 3: size 6 gives L, C, R, L, C, R.
            0 -> {
                items.forEachIndexed { index, teaserItemBase ->
                    teaserItemBase.feedItem?.childPositionSide = when (index % 3) {
                        0 -> TeaserHelper.ChildPositionSide.LEFT
                        1 -> TeaserHelper.ChildPositionSide.CENTER
                        else -> TeaserHelper.ChildPositionSide.RIGHT
                    }
                }
            }
            // Size 4 gives L, R, L, R; size 7 gives L, R, L, C, R, L, R: two pairs surround a
            // triple, and index 0 is always LEFT.
            1 -> {
                items.forEachIndexed { index, teaserItemBase ->
                    teaserItemBase.feedItem?.childPositionSide = when {
                        (index == 0 || ((index % 3) == 2)) -> TeaserHelper.ChildPositionSide.LEFT
                        ((index % 3) == 0) && index < items.size - 1 -> TeaserHelper.ChildPositionSide.CENTER
                        else -> TeaserHelper.ChildPositionSide.RIGHT
                    }
                }
            }
            else -> {
                // Size 5 gives L, C, R, L, R; size 2 gives L, R: the final item of a trailing pair
                // becomes RIGHT instead of CENTER.
                items.forEachIndexed { index, teaserItemBase ->
                    teaserItemBase.feedItem?.childPositionSide = when {
                        ((index % 3) == 0) -> TeaserHelper.ChildPositionSide.LEFT
                        (((index % 3) == 1) && index != (items.size - 1)) -> TeaserHelper.ChildPositionSide.CENTER
                        else -> TeaserHelper.ChildPositionSide.RIGHT
                    }
                }
            }
        }
    }

    /**
     * A null or empty ressort leaves feedItems empty, so the next refresh tries the full load
     * again.
     */
    private suspend fun refreshFeedItems() {
        val ressort = localDataSource.getRessortInBackgroundThread(ressortId, subRessortId)
        if (ressort == null) {
            LoggingHelper.w(this, "Could not get Ressort from local storage!")
            return
        }
        val rootFeedItems = ressort.feedItems

        // Stored before the empty check so tracking can still use the ressort's name when it has
        // no items.
        this.ressort = ressort

        if (rootFeedItems.isNullOrEmpty()) {
            LoggingHelper.w(this, "Ressort from local storage was empty")
            return
        }
        // For example, 12 root items become chunks of 5, 5 and 2; each chunk is converted off the
        // main thread and appended when it returns, so the list fills progressively.
        val rootFeedItemsPaged = rootFeedItems.chunked(5)
        for (sublist in rootFeedItemsPaged) {
            val itemsPaged = withContext(backgroundDispatcher) {
                createFeedItems(sublist, ressort)
            }
            feedItems.addAll(itemsPaged)
        }
    }

    /**
     * Items for which TeaserHelper returns null are dropped, so the result can be shorter than the
     * input; dark theme and the personalization flag are read once per item at creation time.
     */
    internal fun createFeedItems(
        feedItems: List<FeedItem>,
        ressort: Ressort,
    ): List<FeedItemBase> {
        val newItems = ArrayList<FeedItemBase>()
        for (feedItem in feedItems) {
            val teaserItem = TeaserHelper.createFeedItem(
                feedItem,
                darkTheme.value,
                teaserEvents,
                ressort,
                BaseFazApp.instance.hasPersonalization(),
            )
            teaserItem?.run {
                newItems.add(this)
            }
        }
        return newItems
    }

    /**
     * Delegates to the top-level helper with the current list.
     */
    fun getGridLayoutManger(context: Context): GridLayoutManager {
        return net.synevio.components.base.getGridLayoutManger(feedItems, context)
    }

    /**
     * The two skip flags are checked in order, so when both are set a call consumes only
     * isRefresh.
     */
    private fun trackRessortScreen() {
        if (isRefresh) {
            isRefresh = false
            return
        }
        if (isDestroyedForChangingConfiguration) {
            isDestroyedForChangingConfiguration = false
            return
        }
        LoggingHelper.d(TAG, "trackRessortScreen: ${ressort?.name}")
        val activityRef = BaseFazApp.currentActivity
        val activity = activityRef?.get() as BaseActivity?
        if (activityRef != null && activity != null && !activity.skipTrackingOnce) {
            if (this@RessortViewModel.ressort == null) {
                // Synchronous lookup used when tracking runs before refreshFeedItems has stored
                // the ressort.
                this@RessortViewModel.ressort = localDataSource.getRessort(ressortId, subRessortId)
            }
            this@RessortViewModel.ressort?.let { ressort ->
                LoggingHelper.d(this, "Tracking ${ressort.name}...")
                // A blank keyword or the literal "Startseite" maps to "home", so a missing
                // trackItem keyword with that name yields "ressort_" followed by
                // normalizeRessortName("home").
                val keyword = ressort.trackItem?.keyword ?: ressort.name
                val rawName = if (keyword.isNullOrBlank() || "Startseite" == keyword) {
                    "home"
                } else {
                    keyword
                }

                val ressortId = "ressort_${dataRepository.normalizeRessortName(rawName)}"
                // The id is stored and sent to both trackers only when shouldTrack allows it.
                if (dataRepository.shouldTrack(ressortId)) {
                    dataRepository.storeCategoryTracked(ressortId)
                    infonlineTracker.trackRessort(ressortId)
                    adobeTrackingHelper.trackRessortPage(ressort.adobeData)
                }
            }
        }
    }

    private fun showArticledHidingInfoDialogIfNeeded(context: Context) {
        // The dialog appears at most once, because the flag is set right after show(), whichever
        // button the user then picks.
        if (userPreferences.hideNewArticlesDialogShown) return
        AlertDialog.Builder(context)
            .setTitle(net.synevio.components.R.string.hide_articles_info_title)
            .setMessage(net.synevio.components.R.string.hide_articles_info_message)
            .setPositiveButton(net.synevio.components.R.string.ok, null)
            .setNegativeButton(net.synevio.components.R.string.hide_articles_info_settings) { dialog, which ->
                navigationHelper.openSettings(context as BaseActivity)
            }
            .show()
        userPreferences.hideNewArticlesDialogShown = true
    }

    /**
     * for the changed teaser layout, it is necessary to iterate over all children items and set visibility for the teaser text on TeaserItemBase children
     */
    private fun setVisibilityForTeaserIntroductionText() {
        // Only top-level teasers and the direct children of non-teaser items are visited.
        for (item in feedItems) {
            if (item is TeaserItemBase) {
                item.showTeaserText.set(item.checkShowTeaserText())
            } else {
                for (childItem in item.childItems) {
                    if (childItem is TeaserItemBase) childItem.showTeaserText?.set(
                        childItem.checkShowTeaserText()
                    )
                }
            }
        }
    }

    /**
     * Only top-level ads are preloaded; the update pass does the same for them.
     */
    fun preloadAds() {
        for (item in feedItems) {
            if (item is TeaserItemAd) item.preLoad()
        }
    }

    /**
     * Releases ads held by top-level items only.
     */
    fun desTroyAds() {
        for (item in feedItems) {
            if (item is TeaserItemAd) item.destroyAds()
        }
    }

    /**
     * Implemented by the host screen and assigned to ressortActions; it receives the article id
     * from the teaser click callbacks.
     */
    interface RessortActions {
        fun openArticle(articleId: String)
    }
}
