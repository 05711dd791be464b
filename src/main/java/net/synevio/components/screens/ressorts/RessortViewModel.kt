/*
 * Holds the state of one ressort feed screen. The ressort loaded by id drives a set of derived
 * StateFlows (articles, ad infos, comment counts, snacks articles and filters, Adobe Target HTML
 * and reordered inset widget children), which RessortUiItemsFlow merges into UI items; screenState
 * then adds the playing article and the scroll flag. Every stateIn here uses WhileSubscribed, so
 * upstream work runs only while something collects, and the .value reads in event handlers see the
 * last emitted value or the initial one. Ad views are built lazily per AdType, cached in plain
 * maps, and paused, resumed and destroyed by the lifecycle callbacks. UI events come in through
 * onEvent and one-off results go out through pagerEvent; audio listeners are registered in init
 * and removed in onCleared, and the CalbedexMe link listener is set in onCreate and cleared in
 * onDestroy and onCleared.
 */
package net.synevio.components.screens.ressorts

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.CalbedexMeEventListener
import com.calbedex.android_sdk.shared.CalbedexMeLinkTriggerCompletion
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.common.AdType
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.feed.TeaserType
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.AccessGrantedUseCase
import net.synevio.components.logic.AdsEnabledUseCase
import net.synevio.components.logic.GetArticlesUseCase
import net.synevio.components.logic.GetCommentCountsUseCase
import net.synevio.components.logic.GetRessortUseCase
import net.synevio.components.logic.IsLoggedInUseCase
import net.synevio.components.logic.LoadAdobeTargetWidgetsUseCase
import net.synevio.components.logic.LoadSnacksArticlesUseCase
import net.synevio.components.logic.LoadSnacksFiltersUseCase
import net.synevio.components.logic.ReorderInsetWidgetItemsUseCase
import net.synevio.components.logic.ShowAdHideOptionUseCase
import net.synevio.components.logic.ToggleSnacksFilterUseCase
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.screens.refreshable
import net.synevio.components.screens.ressorts.state.RessortScreenState
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.ads.AdFactory
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.showAudioPlayerFromArticle
import net.synevio.components.util.html.HtmlHelper
import org.koin.core.component.KoinComponent

private const val INVALID_INDEX = -1

/**
 * parentRessortId is public and is passed both to getRessortUseCase and to every ad info;
 * ressortId is used only to load the ressort.
 */
internal class RessortViewModel(
    val parentRessortId: String,
    ressortId: String,
    isLoggedInUseCase: IsLoggedInUseCase,
    getRessortUseCase: GetRessortUseCase,
    private val getArticlesUseCase: GetArticlesUseCase,
    getCommentCountsUseCase: GetCommentCountsUseCase,
    loadAdobeTargetWidgetsUseCase: LoadAdobeTargetWidgetsUseCase,
    loadSnacksFiltersUseCase: LoadSnacksFiltersUseCase,
    private val toggleSnacksFilterUseCase: ToggleSnacksFilterUseCase,
    loadSnacksArticlesUseCase: LoadSnacksArticlesUseCase,
    reorderInsetWidgetItemsUseCase: ReorderInsetWidgetItemsUseCase,
    adsEnabledUseCase: AdsEnabledUseCase,
    showAdHideOptionUseCase: ShowAdHideOptionUseCase,
    accessGrantedUseCase: AccessGrantedUseCase,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val audioPlayerManager: AudioPlayerManager,
) : BaseViewModel(),
    PlaylistTrackSelectedListener, AudioPlayerManager.Callback, KoinComponent {

    /**
     * Starts false and follows the use case only while collected; it feeds snacks articles and
     * filters, the UI items and the login check in toggleSnacksFilter.
     */
    private val loggedIn = isLoggedInUseCase()
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = false)
    /**
     * Separate forSnacks login state; only reorderedInsetWidgetChildren depends on it.
     */
    private val loggedInForSnacks = isLoggedInUseCase(forSnacks = true)
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = false)
    /**
     * refresh() reaches the ressort load through this wrapper, and every feed flow below derives
     * from ressort.
     */
    private val refreshableRessort = refreshable { getRessortUseCase.invoke(ressortId, parentRessortId, false) }
    /**
     * Null until the first load emits; the derived flows treat null as an empty feed.
     */
    private val ressort = refreshableRessort
        .flow
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = null)
    /**
     * Takes only the first emission of getArticlesUseCase for each ressort, so article changes
     * appear only when ressort emits again; a null ressort or a null id list gives an empty set.
     */
    private val articles = ressort
        .map { ressort -> ressort?.articleIds?.let { getArticlesUseCase(it).first() } ?: emptySet() }
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = emptySet())
    /** The feed's teaser ids in feed order. */
    val articleIds: List<String> get() = ressort.value?.articleIds.orEmpty()
    /**
     * Null while nothing plays; only updatePlayingArticleId writes it, from the audio callbacks.
     */
    private val playingArticleId = MutableStateFlow<String?>(null)
    val adsEnabled = adsEnabledUseCase()
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = false)

    /**
     * Requests hide-option overrides for every AdType; the resulting map goes unchanged into each
     * ad info.
     */
    private val showAdHideOptions = showAdHideOptionUseCase(AdType.entries)
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = emptyMap())
    /**
     * Passed to AdFactory on every ad info build, keyed by AdType.
     */
    private val cachedAdRequests = mutableMapOf<AdType, AdManagerAdRequest>()
    /**
     * Holds the ad unit id and sizes each cached view was built with; loadAdViewIntoCache rebuilds
     * a view only when these differ.
     */
    private val cachedAdViewParams = mutableMapOf<AdType, Pair<String, Set<AdSize>>>()
    /**
     * May hold null for a type whose view creation returned null; the lifecycle callbacks pause,
     * resume and destroy every non-null entry.
     */
    private val cachedAdManagerAdViews = mutableMapOf<AdType, AdManagerAdView?>()
    /**
     * Records types whose view was already tracked, so trackClosableAdView fires once per AdType
     * per view model.
     */
    private val trackedAdViews = mutableSetOf<AdType>()
    /**
     * Records types whose closing was already tracked, so hideAd tracks once per AdType.
     */
    private val trackedAdClosings = mutableSetOf<AdType>()
    /**
     * Only grows here, through onLoadingFailed; because it is a combine input, each failure
     * recomputes adInfos with the failed type passed to AdFactory.
     */
    private val failedAds = MutableStateFlow<Set<AdType>>(emptySet())
    /**
     * Maps each ad slot of the ressort to its ad info, keyed by AdType as loadAdViewIntoCache
     * looks it up. Example: if ads are disabled the map is empty, and a null ressort also gives an
     * empty map. With ads enabled, a feed of [Ad A, ChildContainer[Ad B, Teaser]] yields A and B.
     * If B is not visibleToSubscribers and the user has paid access, only A remains. If two ads
     * map to the same key, associate keeps the later one.
     */
    val adInfos = combine(
        flow = ressort,
        flow2 = adsEnabled,
        flow3 = showAdHideOptions,
        flow4 = accessGrantedUseCase(FazPermission.READ_PAID_CONTENT),
        flow5 = failedAds,
    ) { ressort, areEnabled, hideAdOverrides, paidContentAvailable, failedAds ->
        if (areEnabled.not()) return@combine emptyMap()
        val items = ressort?.feedItems ?: return@combine emptyMap()
        // Ads are gathered from top-level items and one level of ChildContainer children only. If
        // getAdView returns null, the slot gets a new AdManagerAdView that is not cached.
        items.flatMap { value ->
            when (value) {
                is FeedItem.Ad -> listOf(value)
                is FeedItem.ChildContainer -> value.children.filterIsInstance<FeedItem.Ad>()
                else -> emptyList<FeedItem.Ad>()
            }
        }.filterNot { it.adItem.visibleToSubscribers.not() && paidContentAvailable }.associate { feedItem ->
            AdFactory.createAdInfoForRessortAd(
                adItem = feedItem.adItem,
                ressortUrl = ressort.url,
                parentRessortId = parentRessortId,
                failedAds = failedAds,
                showHideOptions = hideAdOverrides,
                cachedAdRequests = cachedAdRequests,
                getAdView = { getAdView(it, feedItem.adItem.type) ?: AdManagerAdView(it) },
            )
        }
    }.stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = emptyMap())
    /**
     * Comment counts keyed by teaser id, recomputed on every ressort emission.
     */
    private val commentsCounts = RessortViewModelCommentCountsFlow(ressort, getCommentCountsUseCase)
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = emptyMap())
    /**
     * Recomputed whenever the ressort or the general login state changes.
     */
    private val snacksArticles = ressort
        .combine(loggedIn) { ressort, isLoggedIn -> snacksArticles(ressort, isLoggedIn, loadSnacksArticlesUseCase) }
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = emptyMap())
    /**
     * Filter lists per key; toggleSnacksFilter searches all of them by filterId.
     */
    private val snacksFilters = ressort
        .combine(loggedIn) { ressort, isLoggedIn -> snacksFilters(ressort, isLoggedIn, loadSnacksFiltersUseCase) }
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = emptyMap())
    /**
     * Starts empty and changes only after a successful toggle, so the first toggle of any filter
     * in this view model is a follow.
     */
    private val selectedFilterIds = MutableStateFlow(emptySet<Int>())
    /**
     * Widget HTML keyed by widget name, reloaded on each ressort emission.
     */
    private val adobeTargetHtmls = RessortViewModelAdobeTargetFlow(ressort, loadAdobeTargetWidgetsUseCase)
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = emptyMap())
    /**
     * Unlike the snacks flows above, this one depends on the forSnacks login state.
     */
    private val reorderedInsetWidgetChildren = ressort
        .combine(loggedInForSnacks) { ressort, isLoggedIn -> reorderedInsetWidgetChildren(ressort, isLoggedIn, reorderInsetWidgetItemsUseCase) }
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = emptyMap())
    /**
     * Setting for the new-articles widget; false until the settings flow emits.
     */
    private val showNewArticlesWidget = settingsRepository
        .showNewArticles()
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = false)
    /**
     * Passes eleven source flows and this view model to RessortUiItemsFlow, which produces the
     * list the screen renders.
     */
    private val items: Flow<List<UiFeedItem>> = RessortUiItemsFlow(
        arrayOf(
            loggedIn,
            ressort,
            articles,
            adInfos,
            commentsCounts,
            snacksArticles,
            snacksFilters,
            selectedFilterIds,
            adobeTargetHtmls,
            showNewArticlesWidget,
            reorderedInsetWidgetChildren,
        ), this)
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = emptyList())
    /**
     * Set by setScrollToTop and carried into every Data state.
     */
    private val scrollToTop = MutableStateFlow(false)
    /**
     * An empty item list maps to Loading, so a feed that yields no items also stays in Loading.
     */
    val screenState = combine(items, playingArticleId, scrollToTop) { items, playingArticleId, scrollToTop ->
        when {
            items.isEmpty() -> RessortScreenState.Loading
            else -> RessortScreenState.Data(
                items = items,
                playingArticleId = playingArticleId,
                scrollToTop = scrollToTop,
            )
        }
    }
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = RessortScreenState.Loading)
    /**
     * Created without replay or buffer: emit suspends until the current collectors take the event,
     * and an event sent while nothing collects is lost.
     */
    private val _pagerEvent = MutableSharedFlow<FeedEvent.Pager>()
    val pagerEvent = _pagerEvent.asSharedFlow()

    /**
     * Set by the link listener when a tapped link names an article; onResume navigates there once
     * and then clears it.
     */
    var navTargetAfterStoryClosed: NavTarget? = null

    /**
     * Both registrations are undone in onCleared.
     */
    init {
        audioPlayerManager.addPlaylistTrackSelectedListener(this)
        audioPlayerManager.addCallback(this)
    }

    /**
     * Returns inclusive index ranges for runs of two or more adjacent teasers that share a
     * bundleable type. Example: [COMPACT, COMPACT, Ad, DEFAULT, DEFAULT, DEFAULT] gives {0..1,
     * 3..5}. A lone teaser, or a run of non-bundleable teasers, gives nothing. A run extends only
     * when the very next item is a matching teaser, so any other item closes the run at its last
     * teaser.
     */
    internal fun calculateTeaserBundleRanges(feedItems: List<FeedItem>): Set<IntRange> {
        val indices = mutableSetOf<IntRange>()
        var startIndex = -1
        var endIndex = -1
        feedItems.forEachIndexed { index, feedItem ->
            if (feedItem is FeedItem.Teaser) {
                val nextItem = feedItems.getOrNull(index + 1)
                // endIndex always points at the next teaser, which is the current end of the run.
                if (feedItem.type in bundleableTeaserTypes && nextItem is FeedItem.Teaser && nextItem.type == feedItem.type) {
                    if (startIndex == -1) startIndex = index
                    endIndex = index + 1
                } else if (startIndex != -1 && endIndex != -1) {
                    indices.add(startIndex until endIndex + 1)
                    startIndex = -1
                    endIndex = -1
                }
            }
        }
        return indices
    }

    /**
     * Tracks a closable ad view the first time any view is requested for this AdType. It then
     * returns the cached view, building it on a miss. The result is null when no ad info exists
     * yet, when its sizes are empty, or when creation returned null.
     */
    fun getAdView(context: Context, adType: AdType): AdManagerAdView? {
        if (adType !in trackedAdViews) {
            adobeTrackingHelper.trackClosableAdView(null)
            trackedAdViews.add(adType)
        }
        return cachedAdManagerAdViews[adType] ?: run {
            loadAdViewIntoCache(context, adType)
            cachedAdManagerAdViews[adType]
        }
    }

    fun loadAdViewIntoCache(context: Context, adType: AdType) {
        adInfos.value[adType]?.let { info ->
            info.adSizes.ifEmpty { null }?.let { adSizes ->
                val params = cachedAdViewParams[adType]
                // A missing params entry always differs, so the first call builds a view; later
                // calls rebuild only when the ad unit id or the sizes change.
                if (params?.first != info.adUnitId || params?.second != adSizes) {
                    // loadAd runs only on a created view, while logAdRequest runs even when
                    // creation returned null; a load failure adds the type to failedAds.
                    AdFactory
                        .createAdManagerAdView(
                            context = context,
                            adUnitId = info.adUnitId,
                            adSizes = adSizes,
                            onLoadingFailed = { failedAds.update { it + info.adType } },
                        )?.also { it.loadAd(info.adRequest) }
                        .also { AdFactory.logAdRequest(info.adUnitId, info.adRequest) }
                        .let {
                            // A null view is stored together with its params, so later calls with
                            // the same params do not try creation again.
                            cachedAdManagerAdViews[adType] = it
                            cachedAdViewParams[adType] = Pair(info.adUnitId, adSizes)
                        }
                }
            }
        }
    }

    /**
     * Routes each UI event to its private handler.
     */
    fun onEvent(event: FeedEvent.Ressort) {
        when (event) {
            is FeedEvent.Ressort.ToggleSnacksFilter -> toggleSnacksFilter(filterId = event.filterId)
            is FeedEvent.Ressort.HideAd -> hideAd(adType = event.adType)
            is FeedEvent.Ressort.TogglePodcastPlayback -> togglePodcastPlayback(articleId = event.articleId)
            is FeedEvent.Ressort.SnacksWidgetView -> trackSnacksWidgetView()
            is FeedEvent.Ressort.SnacksPageChange -> trackSnacksPageChange()
        }
    }

    /**
     * Sends a fixed tracking event when the filled snacks widget is shown.
     */
    private fun trackSnacksWidgetView() {
        adobeTrackingHelper.trackSnacksWidgetActions(
            "Snacks Widget - Filled View",
            SnacksTrackingInformation(
                "snack_widget_Meine FAZ_filled_view",
                "Snacks Widget",
                "Filled view",
                "Meine F.A.Z.",
            ),
        )
    }

    /**
     * Acts only on a podcast article in the current article set, and only when the current
     * activity is a BaseActivity; otherwise the event does nothing.
     */
    private fun togglePodcastPlayback(articleId: String) {
        articles.value.find { it.id == articleId }?.takeIf { it.isPodcastArticle }?.let {
            BaseFazApp.currentActivity?.get()?.let { activity ->
                if (activity is BaseActivity<*>) {
                    audioPlayerManager.showAudioPlayerFromArticle(it, null, activity, true, 2)
                }
            }
        }
    }

    /**
     * A logged-out user is sent to login with the snacks widget source. For a logged-in user, an
     * unknown filterId does nothing; otherwise the use case runs and a success or error message is
     * emitted on pagerEvent.
     */
    private fun toggleSnacksFilter(filterId: Int) {
        if (loggedIn.value) {
            snacksFilters.value.values.flatten().find { it.filterId == filterId }?.let { filter ->
                viewModelScope.launch {
                    // Follow the filter unless it is already selected.
                    val follow = filterId !in selectedFilterIds.value
                    // The local selection changes only when the use case reports success.
                    val success = toggleSnacksFilterUseCase(filter, follow)
                    val message = if (success) {
                        selectedFilterIds.update { if (follow) it + filterId else it - filterId }
                        BaseFazApp.instance.getString(
                            if (follow) {
                                R.string.snacks_follow_success_message
                            } else {
                                R.string.snacks_dont_follow_success_message
                            },
                            filter.title.orEmpty(),
                        )
                    } else {
                        BaseFazApp.instance.getString(R.string.snacks_error_linking_text)
                    }
                    _pagerEvent.emit(FeedEvent.Pager.ShowMessage(message = message))
                }
            }
        } else {
            navigateTo(NavTarget.Login(source = LoginTrackingSource.SNACKS_WIDGET))
        }
    }

    /**
     * Tracks the close click once per AdType, and on every call navigates to the paywall.
     */
    private fun hideAd(adType: AdType) {
        if (adType !in trackedAdClosings) {
            adobeTrackingHelper.trackClosableAdClick()
            trackedAdClosings.add(adType)
        }
        navigateTo(NavTarget.PurPaywall)
    }

    /**
     * Emitting can suspend, so it runs in a coroutine on viewModelScope.
     */
    private fun navigateTo(navTarget: NavTarget) {
        viewModelScope.launch { _pagerEvent.emit(FeedEvent.Pager.Navigation(navTarget = navTarget)) }
    }

    /**
     * Sends a fixed tracking event when a snacks teaser is swiped.
     */
    private fun trackSnacksPageChange() {
        adobeTrackingHelper.trackSnacksWidgetActions(
            "Snacks Widget - Teaser swiped",
            SnacksTrackingInformation(
                "snack_widget_Meine FAZ_teaser_swiped",
                "Snacks Widget",
                "Teaser swiped",
                "Meine F.A.Z.",
            ),
        )
    }

    /**
     * The selected id is not used; playWhenReady decides between clearing the id and taking the
     * player's current article.
     */
    override fun playlistTrackSelected(selectedArticleId: String) {
        updatePlayingArticleId(audioPlayerManager.playWhenReady)
    }

    override fun onPlayOrPause(playing: Boolean) {
        updatePlayingArticleId(playing)
    }

    override fun onPlaybackEnd() {
        updatePlayingArticleId(false)
    }

    override fun onTrackChanged() {
        updatePlayingArticleId(audioPlayerManager.playWhenReady)
    }

    /**
     * When not playing, the id is cleared; when playing, it is set to the id the player reports as
     * current.
     */
    private fun updatePlayingArticleId(playing: Boolean) {
        if (!playing) {
            playingArticleId.update {
                null
            }
        } else {
            playingArticleId.update {
                audioPlayerManager.currentArticleId
            }
        }
    }

    /**
     * Reloads through refreshableRessort; every flow derived from ressort follows the new value.
     */
    fun refresh() {
        refreshableRessort.refresh()
    }

    fun setScrollToTop(scrollToTop: Boolean) {
        viewModelScope.launch {
            this@RessortViewModel.scrollToTop.update { scrollToTop }
        }
    }

    /**
     * Installs a link listener on the shared CalbedexMe instance, replacing any earlier one.
     * Article links become a navigation deferred until onResume instead of being opened.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        CalbedexMe.instance.setEventListener(
            object : CalbedexMeEventListener {
                override fun onLinkOpenTriggered(
                    url: String,
                    completion: (CalbedexMeLinkTriggerCompletion) -> Unit,
                ) {
                    // Without a path no article id can be read, so the link opens the default way.
                    Uri.parse(url).path?.let {
                        // For a non-blank article id, the target is stored, the SDK is told not to
                        // present the link, and playback is closed; a null or blank id falls back
                        // to default opening.
                        HtmlHelper.extractArticleIdFromHttpPath(it).takeUnless { it.isNullOrBlank() }?.let { articleId ->
                            navTargetAfterStoryClosed = NavTarget.Article(articleId)
                            completion(CalbedexMeLinkTriggerCompletion.IGNORE_PRESENTING_LINK)
                            CalbedexMe.instance.playbackController.closePlayback()
                        } ?: run {
                            completion(CalbedexMeLinkTriggerCompletion.OPEN_LINK_BY_DEFAULT)
                        }
                    } ?: run {
                        completion(CalbedexMeLinkTriggerCompletion.OPEN_LINK_BY_DEFAULT)
                    }
                }
            },
        )
    }

    /**
     * Resumes the cached ad views, then sends the navigation stored by the link listener and
     * clears it so it fires only once.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        cachedAdManagerAdViews.values.forEach { it?.resume() }
        navTargetAfterStoryClosed?.let {
            navigateTo(it)
            navTargetAfterStoryClosed = null
        }
    }

    /**
     * Ad views are paused before the base pause.
     */
    override fun onPause(owner: LifecycleOwner) {
        cachedAdManagerAdViews.values.forEach { it?.pause() }
        super.onPause(owner)
    }

    /**
     * Clears the shared listener and destroys the cached ad views; the map entries stay in place.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        CalbedexMe.instance.setEventListener(null)
        cachedAdManagerAdViews.values.forEach { it?.destroy() }
        super.onDestroy(owner)
    }

    /**
     * Undoes the init registrations and clears the listener again, so it is removed even if
     * onDestroy was not called.
     */
    override fun onCleared() {
        audioPlayerManager.removePlaylistTrackSelectedListener(this)
        audioPlayerManager.removeCallback(this)
        CalbedexMe.instance.setEventListener(null)
        super.onCleared()
    }

    companion object {
        /**
         * Only these teaser types form bundles in calculateTeaserBundleRanges.
         */
        private val bundleableTeaserTypes = setOf(TeaserType.COMPACT, TeaserType.DEFAULT)
    }
}
