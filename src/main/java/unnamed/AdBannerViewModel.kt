/*
 * Builds an article screen's display state and manages its banner ads. Inputs from the user
 * session, article loader, ad policy, ad settings, access checker and display settings become
 * StateFlows shared on viewModelScope. The loaded article feeds content, ad request, ad item and
 * related-content flows, which merge into blocks and then into uiState, together with the playing
 * media id, the scroll flag, the loading flag and the ad-hiding flag. loadAdView creates one
 * AdManagerAdView per AdItemType from the current adRequests value, and loadedKeys lets it skip a
 * slot whose unit path and targets are unchanged. Lifecycle callbacks pause, resume and destroy
 * those views, while playback callbacks rewrite playingMediaId.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.calbedex.android_sdk.CalbedexMe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class AdBannerViewModel(
    val screenId: String,
    articleId: String,
    userSession: UserSession,
    articleLoader: ArticleLoader,
    val contentRepository: ContentRepository,
    val valueFetcher: ValueFetcher,
    articleAds: ArticleAdsProvider,
    secondaryAds: SecondaryAdsProvider,
    val tracker: ScreenTracker,
    primaryAds: PrimaryAdsProvider,
    relatedContent: RelatedContentProvider,
    adPolicy: AdPolicy,
    adSettings: AdSettingsRepository,
    accessChecker: AccessChecker,
    displaySettings: DisplaySettings,
    val adsManager: AdsManager,
    val playbackSession: PlaybackSession,
) : BaseViewModel(), ScreenLifecycleObserver, AdFactoryListener {

    // Отложенное событие, которое отправляется при следующем onResume
    var pendingAd: PendingAdEvent? = null

    /**
     * Starts as false and then follows the session's premium flow; it feeds the primary and
     * secondary ad items, the blocks and, through them, the UI state.
     */
    val isPremium: StateFlow<Boolean>
    val articleLoadable: Loadable
    val contentState: StateFlow<Any?>

    // Идентификатор текущего воспроизводимого медиа (null, если воспроизведение не идёт)
    val playingMediaId: MutableStateFlow<String?>

    val adRequestsMap: LinkedHashMap<Any?, Any?>

    // ── Последние adUnitPath + targets, по которым уже загружен баннер ────────
    val loadedKeys: LinkedHashMap<AdItemType, Pair<String, Set<*>>>

    // ── Соответствие AdItemType → созданный AdManagerAdView ──────────────────
    val adViews: LinkedHashMap<AdItemType, AdManagerAdView?>

    // ── Очереди и состояния ───────────────────────────────────────────────────
    val pendingRequests: LinkedHashSet<Any?>
    val activeRequests: LinkedHashSet<Any?>

    /**
     * One of the five sources of adRequests; putting a new value into it makes the request
     * transform run again with the current article, hide flag, formats and paid access.
     */
    val adTrigger: MutableStateFlow<Any>

    // Данные запросов рекламы по типу слота
    val adRequests: StateFlow<Any?>

    /**
     * Backs getCachedValue; a key mapped to null still counts as cached, so a fetch that returned
     * null is not repeated.
     */
    val cachedValues: LinkedHashMap<String, Int?>

    val secondaryAdItems: StateFlow<Any?>
    /**
     * Starts as NoItems and is one of the block sources, so changing it rebuilds the blocks.
     */
    val hiddenItems: MutableStateFlow<Any>
    /**
     * Feeds uiState only and starts as false.
     */
    val isScrolling: MutableStateFlow<Boolean>
    val uiState: StateFlow<Any?>
    val events: EventChannel

    init {
        val state = userSession.state
        val premiumSource = state.premiumFlow()
        // Every derived flow here is shared through stateIn on viewModelScope, so it stops with
        // the view model and always has a current value.
        isPremium = premiumSource.stateIn(viewModelScope, defaultSharing(), false)
        val signedIn = state.signedInFlow().stateIn(viewModelScope, defaultSharing(), false)
        articleLoadable = createLoadable(this, ArticleLoadBlock(articleLoader, articleId, this, 16))
        // The article stream starts as null, so each flow built from it must cope with a missing
        // article; it is the common source for content, ad requests, ad items, related content and
        // the UI state.
        val article = (articleLoadable.state as StateFlow<Any?>).stateIn(viewModelScope, defaultSharing(), null)
        val contentFlow = DerivedFlow(article, this, 22)
        contentState = contentFlow.stateIn(viewModelScope, defaultSharing(), NoItems)
        playingMediaId = MutableStateFlow(null)
        val noAds = adPolicy.entitlements.observe(Entitlement.NO_ADS)
        val settingsChanges = adPolicy.preferences.store.settings.changes as DerivedFlow
        val mappedSettings = MappedFlow(settingsChanges, 0)
        val combineBlock = CombineBlock(3, null, 0)
        // The hide flag pairs the NO_ADS entitlement with the mapped ad settings and reads false
        // until the pair emits.
        val hideAds = PairedFlow(noAds, mappedSettings, combineBlock, 0).stateIn(viewModelScope, defaultSharing(), false)
        val itemTypes = AdItemType.entries
        val formats = adSettings.store.preferences.formats
        val formatsFlow = DerivedFlow(formats, itemTypes, 24)
        // Ad formats are derived from the stored preferences for every AdItemType entry and start
        // as an empty map.
        val adFormats = formatsFlow.stateIn(viewModelScope, defaultSharing(), emptyMap<Any?, Any?>())
        adRequestsMap = LinkedHashMap()
        loadedKeys = LinkedHashMap()
        adViews = LinkedHashMap()
        pendingRequests = LinkedHashSet()
        activeRequests = LinkedHashSet()
        adTrigger = MutableStateFlow(NoItems)
        val paidAccess = accessChecker.access.watch(Entitlement.READ_PAID_CONTENT)
        val requestsTransform = AdRequestsTransform(this, null)
        val requestSources = arrayOf<Flow<*>>(article, hideAds, adFormats, paidAccess, adTrigger)
        // Recomputed whenever the article, hide flag, formats, paid access or adTrigger changes;
        // loadAdView reads its current value as a map from AdItemType to AdRequestData.
        adRequests = DerivedFlow(requestSources, requestsTransform, 13).stateIn(viewModelScope, defaultSharing(), emptyMap<Any?, Any?>())
        cachedValues = LinkedHashMap()
        val displayChanges = displaySettings.source.values.changes
        val primaryTransform = AdsProviderTransform(primaryAds, null, 0)
        val primarySources = arrayOf<Flow<*>>(article, isPremium, displayChanges)
        // Primary and secondary ad items use the same three sources and differ only in the
        // provider and the transform's last argument.
        val primaryAdItems = DerivedFlow(primarySources, primaryTransform, 11).stateIn(viewModelScope, defaultSharing(), emptyMap<Any?, Any?>())
        val secondaryTransform = AdsProviderTransform(secondaryAds, null, 1)
        val secondarySources = arrayOf<Flow<*>>(article, isPremium, displayChanges)
        secondaryAdItems = DerivedFlow(secondarySources, secondaryTransform, 11).stateIn(viewModelScope, defaultSharing(), emptyMap<Any?, Any?>())
        hiddenItems = MutableStateFlow(NoItems)
        val articleAdItems = DerivedFlow(article, articleAds, 23).stateIn(viewModelScope, defaultSharing(), emptyMap<Any?, Any?>())
        val relatedTransform = RelatedContentTransform(relatedContent, null)
        // Related content depends on the article and on whether the user is signed in.
        val related = PairedFlow(article, signedIn, relatedTransform, 0).stateIn(viewModelScope, defaultSharing(), emptyMap<Any?, Any?>())
        val blockSources = arrayOf<Flow<*>>(
            isPremium,
            article,
            contentState,
            adRequests,
            primaryAdItems,
            secondaryAdItems,
            hiddenItems,
            articleAdItems,
            screenState().refresh.isRefreshing.stateIn(viewModelScope, defaultSharing(), false),
            related,
            hideAds,
            displayChanges,
        )
        // Twelve sources merge into blocks, which start as NoBlocks; a change in any of them, the
        // refresh flag included, rebuilds the blocks.
        val blocks = DerivedFlow(blockSources, this, 21).stateIn(viewModelScope, defaultSharing(), NoBlocks)
        isScrolling = MutableStateFlow(false)
        val uiSources = arrayOf<Flow<*>>(
            blocks,
            playingMediaId,
            isScrolling,
            screenState().loadingFlow().stateIn(viewModelScope, defaultSharing(), false),
            hideAds,
            article,
        )
        // The final state combines the blocks with the playing media id, the scroll flag, the
        // loading flag, the hide flag and the article, starting from InitialUiState.
        uiState = ArrayCombinedFlow(uiSources, 1).stateIn(viewModelScope, defaultSharing(), InitialUiState)
        events = createEventChannel(null, 7)
        // Registration with the playback session comes only after every field is set, because the
        // playback callbacks here call setLoading, which writes playingMediaId.
        playbackSession.listeners.add(this)
        playbackSession.observers.add(this)
    }

    // Обновляет идентификатор воспроизводимого медиа
    fun setLoading(loading: Boolean) {
        // A false argument clears the id; a true one copies the session's current media id.
        if (!loading) {
            playingMediaId.update { null }
        } else {
            playingMediaId.update { playbackSession.currentMediaId() }
        }
    }

    override fun attachEventListener(owner: ScreenLifecycleOwner) {
        // Installs a StoryEventListener wrapping this view model as the SDK singleton's event
        // listener; onDestroy and detachEventListener set it back to null.
        CalbedexMe.getInstance().setEventListener(StoryEventListener(this))
    }

    override fun onPlaybackCleared() {
        setLoading(false)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        setLoading(visible)
    }

    override fun onAdRefresh(adUnitId: String) {
        // An ad refresh or a stop does not set the id directly; it re-reads whether the session is
        // playing and sets or clears the id from that.
        setLoading(playbackSession.isPlaying())
    }

    override fun onStop() {
        setLoading(playbackSession.isPlaying())
    }

    // ── Снятие слушателя и уничтожение баннеров ──────────────────────────────
    override fun onDestroy(owner: ScreenLifecycleOwner) {
        // The CalbedexMe listener is cleared before the banners are destroyed. The adViews map
        // and the loaded keys are then emptied so a new screen can load its own banners.
        CalbedexMe.getInstance().setEventListener(null)
        // Each created view is destroyed; a slot whose view creation returned null is skipped.
        adViews.values.forEach { it?.destroy() }
        adViews.clear()
        // With loadedKeys empty, the next loadAdView for any slot builds and loads a new view even
        // if the unit path and targets match the earlier ones.
        loadedKeys.clear()
    }

    override fun onCleared() {
        // Removal mirrors the two registrations made at the end of init.
        playbackSession.listeners.remove(this)
        playbackSession.observers.remove(this)
        super.onCleared()
    }

    override fun detachEventListener() {
        // Unlike onCleared, this removes the view model only from the listeners list and leaves it
        // among the observers.
        playbackSession.listeners.remove(this)
        CalbedexMe.getInstance().setEventListener(null)
    }

    // ── Кэш значений по ключу ─────────────────────────────────────────────────
    suspend fun getCachedValue(key: String): Int? {
        // containsKey rather than a null check is what lets a stored null count as a hit.
        if (cachedValues.containsKey(key)) {
            return cachedValues[key]
        }
        // On a miss the fetch suspends, and its result, null included, is stored under the key
        // before being returned.
        val value = valueFetcher.fetch(key) as Int?
        cachedValues[key] = value
        return value
    }

    // ── Создание и загрузка баннера для указанного типа ──────────────────────
    /**
     * Создаёт [AdManagerAdView] для [adItem] и запускает загрузку рекламы.
     *
     * Ничего не делает, если данных для [adItem] нет, targets пусты или баннер
     * с тем же adUnitPath и targets уже загружен.
     */
    fun loadAdView(context: Context, adItem: AdItemType) {
        // A slot with no entry in the current request map yields null, and the method returns
        // without doing anything.
        val data = (adRequests.value as Map<*, *>)[adItem] as AdRequestData?
        if (data != null) {
            val request: AdManagerAdRequest = data.request
            val adUnitPath = data.adUnitPath
            var targets: Set<*>? = data.targets
            // An empty target set is turned into null, so a slot with no targets never gets a
            // view.
            if (data.targets.isEmpty()) {
                targets = null
            }
            if (targets != null) {
                val last = loadedKeys[adItem]
                // A view is created only when the unit path or the targets differ from the last
                // pair stored for this slot; a second call with the same path and targets does
                // nothing, while a changed target set loads a new view.
                if (last?.first != adUnitPath || last?.second != targets) {
                    val view = AdFactory.createAdView(context, adUnitPath, targets, AdLoadCallback(this, data, 3))
                    // Creation may return null; the request is still recorded and the slot's key
                    // still stored, so the same pair is not tried again until onDestroy clears the
                    // keys.
                    view?.loadAd(request)
                    AdFactory.recordRequest(adUnitPath, request)
                    adViews[adItem] = view
                    loadedKeys[adItem] = Pair(adUnitPath, targets)
                }
            }
        }
    }

    override fun onPause(owner: ScreenLifecycleOwner) {
        adViews.values.forEach { it?.pause() }
    }

    override fun onResume(owner: ScreenLifecycleOwner) {
        adViews.values.forEach { it?.resume() }
        // A pending event is dispatched at most once: it is cleared right after its dispatch
        // coroutine is launched.
        pendingAd?.let {
            dispatchPendingAd(it)
            pendingAd = null
        }
    }

    fun dispatchPendingAd(event: AdEvent) {
        // The event is handled in a coroutine on viewModelScope, so it runs after this call
        // returns and is cancelled if the view model is cleared.
        viewModelScope.launch(block = PendingAdBlock(this, event, null, 13))
    }

    companion object {
        val sizes = setOf(
            ArticlePermission.COMPACT,
            ArticlePermission.DEFAULT,
        )
    }
}
