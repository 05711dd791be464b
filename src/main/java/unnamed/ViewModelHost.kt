package unnamed

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.synevio.FAZ.R
import net.synevio.components.entities.appconfig.PaywallConfig
import net.synevio.faz.NetApplication

/**
 * View model for one article screen behind a paywall or registration wall. It turns the injected
 * repositories into state flows, keeps Ad Manager views in step with the lifecycle callbacks, and
 * sends wall-view and product-click tracking. The paywallRepository parameter is not kept as a
 * property, and entitlementProvider is only read by the noAds initializer.
 */
class ViewModelHost(
    val paywallId: String,
    val isRegWall: Boolean,
    val sourceName: String,
    val sessionRepository: SessionRepository,
    paywallRepository: PaywallRepository,
    entitlementProvider: EntitlementProvider,
    val accessRepository: AccessRepository,
    val adsRepository: AdsRepository,
    val productRepository: ProductRepository,
    val favoritesStore: FavoritesStore,
    val consentChecker: ConsentChecker,
    val subscriptionStore: SubscriptionStore,
    val connectivityChecker: ConnectivityChecker,
    val contentSettings: ContentSettings,
    val sessionHolder: SessionHolder,
    val sessionFlow: SessionFlowHolder,
    val bookmarkRepository: BookmarkRepository,
    val articleRepository: ArticleRepository,
    val audioPlayer: AudioPlayerManager,
    val toolbarState: ToolbarState,
    val trackingRepository: TrackingRepository,
    val purchaseTracker: PurchaseTracker,
    val paywallRouter: PaywallRouter,
    val subscriptionHandler: SubscriptionHandler,
    val adTargeting: AdTargeting,
    val wallTracker: WallTracker,
    val adsState: AdsState,
) : BaseViewModel() {

    var navigationEvent: NavigationEvent? = null
    var sessionActive = false
    /**
     * Set at the end of trackWallView, so each instance reports a wall view at most once. A call
     * that returns early because there is no article leaves it false, so a later call can still
     * track.
     */
    var wallViewTracked: Boolean = false
    var paywallVisible: Boolean = false
    var isRestored = false

    /**
     * Uses the default replay of zero, so a value emitted while nothing collects is not kept for
     * later collectors.
     */
    val events = MutableSharedFlow<Any>()
    val refreshing = MutableStateFlow(false)
    val contentLoading = MutableStateFlow(true)
    /**
     * Holds a message and a flag. showSessionWall sets it to the create-session error text with
     * true, and only when the device is online.
     */
    val sessionErrorMessage = MutableStateFlow<Pair<String, Boolean>?>(null)
    /**
     * Eagerly starts collecting when the view model is built, so readers see false until the user
     * repository emits.
     */
    val isLoggedIn = userRepository().observeLoggedIn()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isSubscribed = userRepository().observeSubscribed()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val articleState = MutableStateFlow<Article?>(null)
    /**
     * Derived from articleState and shared eagerly, so it is recomputed whenever a new article is
     * set, even with no UI collector.
     */
    val hasArticleAccess = cq3.a(articleState, ArticleFlowMapper(0, this, null))
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val hasPremiumBriefings = accessRepository.entitlements.observeEntitlement(Entitlement.PREMIUM_BRIEFINGS)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val selectedProduct = MutableStateFlow<Any?>(null)
    val sessionWall = MutableStateFlow<SessionWall?>(null)
    val purchaseInProgress = MutableStateFlow(false)
    val purchaseError = MutableStateFlow<Any?>(null)
    /**
     * Keyed by paywallId. Lazily starts on the first subscriber and then keeps collecting for the
     * lifetime of viewModelScope.
     */
    val bookmark = bookmarkRepository.observeBookmark(paywallId)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    /**
     * WhileSubscribed() with no timeout stops the upstream as soon as the last collector leaves
     * and restarts it on the next one.
     */
    val bookmarksSynced = bookmarkRepository.store.syncState
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val articleDetails = cq3.a(articleState, ArticleFlowMapper(1, this, null))
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    val articleHeader = ArticleMappedFlow(articleState, 0)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val headerTitle = ArticleStateFlow(articleDetails, this, 0)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val headerSubtitle = ArticleStateFlow(articleDetails, this, 1)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val headerImage = ArticleStateFlow(articleHeader, this, 2)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    /**
     * Recomputed whenever any of the four inputs changes. The content settings flow is turned into
     * a StateFlow with a null initial value, so the combiner can see null settings before the
     * first real value arrives.
     */
    val showRegWall = CompositeFlow(
        arrayOf<Flow<*>>(
            articleState,
            hasArticleAccess,
            articleDetails,
            contentSettings.settings.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        ),
        PaywallCombiner(5, null),
        12
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val paywallState = MutableStateFlow(false)
    /**
     * Because sessionWall is one of the inputs, every update in handleSessionResult (a wall stored
     * or cleared) re-runs this combination along with article and access changes.
     */
    val showPaywall = CompositeFlow(
        arrayOf<Flow<*>>(articleState, sessionWall, hasArticleAccess, showRegWall),
        ShowPaywallCombiner(this, null),
        12
    ).stateIn(viewModelScope, SharingStarted.Lazily, false)
    val selectedImage = MutableStateFlow<Any?>(null)
    val selectedVideo = MutableStateFlow<Any?>(null)
    /**
     * Combines the no-ads grant with the account's ad-free flow. The cast requires adFree to be a
     * CompositeFlow at runtime, or building the view model throws ClassCastException.
     */
    val noAds = CombinedFlow(
        entitlementProvider.grants.observeGrant(Entitlement.NO_ADS),
        AdsFreeFlow(entitlementProvider.account.session.user.adFree as CompositeFlow, 0),
        NoAdsCombiner(3, null, 0),
        0
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    /**
     * Written by buildAdRequests and read by loadAdView. With one entry per position, a position
     * only gets a view after buildAdRequests has produced its config.
     */
    val adConfigs = MutableStateFlow<Map<AdPosition, AdConfig>>(emptyMap())
    /**
     * Insertion-ordered, so pause, resume and destroy reach views in the order they were loaded.
     * Values are nullable because the created view may be null, and that null is stored too.
     */
    val adViews = LinkedHashMap<AdPosition, AdManagerAdView?>()
    val adIds = LinkedHashSet<Any>()
    val pendingAds = LinkedHashSet<Any>()

    init {
        val adsConfig = (AppContext.get() as NetApplication).appComponent.adsConfig
    }

    val adsEnabled = true
    val adHeights = MutableStateFlow<Map<Any, Any>>(emptyMap())
    val articleSelected: StateFlow<Boolean>
    val selectedArticle: StateFlow<Any?>

    /**
     * articleSelected and selectedArticle have no initializer, so Kotlin requires this block to
     * assign both. Initializers and init blocks run in source order, which is why articleState
     * already exists here.
     */
    init {
        // Both flows share the same selector instance
        val selector = SelectorFlow(ArticleIdSelector(this, null, 2), 5)
        articleSelected = CombinedFlow(articleState, selector, ArticleCombiner(this, null, 0), 0)
            .stateIn(viewModelScope, SharingStarted.Lazily, false)
        selectedArticle = SelectorMappedFlow(selector, 0)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)
    }

    val audioAvailable = appSettings().observeAvailability()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val loadingState = MutableStateFlow(false)
    val scrollPosition = MutableStateFlow(-1)
    /**
     * Read-only view of scrollPosition. Readers of this property cannot write; writes go through
     * scrollPosition.
     */
    val scrollPositionState = scrollPosition.asStateFlow()
    val pendingDialog = MutableStateFlow<Any?>(null)
    val isFullscreen = MutableStateFlow(false)
    val expandedSections = MutableStateFlow<Map<Any, Any>>(emptyMap())
    val isShareVisible = MutableStateFlow(false)
    val shareData = MutableStateFlow<Any?>(null)
    /**
     * One instance for the view model's lifetime. openArticleView adds it and release removes it,
     * and removal needs this same object.
     */
    val articleListener = ArticleAudioListener(this)

    /**
     * Checks the result in a fixed order: a created session wins, then payment data, then a
     * session wall. If all three are null, nothing changes. For example, a result holding both a
     * created session and a wall saves the session id, clears the wall, and ignores the wall.
     */
    suspend fun handleSessionResult(result: SessionResult, article: Article, showError: Boolean) {
        val createdSession = result.createdSession
        val wall = result.sessionWall
        if (createdSession != null) {
            val message = "session created with sessionId ${createdSession.sessionId}"
            val log = AppLog.tree
            log.tag(ViewModelHost::class.java.simpleName)
            log.debug(message)
            // Clearing the wall lets showPaywall recompute without a session wall.
            sessionWall.update { null }
            userRepository().sessionStore.saveSessionId(createdSession.sessionId)
        } else if (result.paymentData != null) {
            val log = AppLog.tree
            log.tag(ViewModelHost::class.java.simpleName)
            log.warn(null, "session payment data are not valid anymore")
            sessionWall.update { null }
        } else if (wall != null) {
            val log = AppLog.tree
            log.tag(ViewModelHost::class.java.simpleName)
            log.info("session is too often used, show session paywall")
            // The wall is stored whatever showError is. showError only decides whether the error
            // message and error tracking in showSessionWall run.
            sessionWall.update { wall }
            if (showError) {
                showSessionWall(article)
            }
        }
    }

    /**
     * Does nothing when the position has no config or the config has no sizes. Otherwise it
     * creates the view, starts its load, logs the request and records the view under the position.
     */
    fun loadAdView(context: Context, position: AdPosition) {
        val config = adConfigs.value[position] ?: return
        val request: AdManagerAdRequest = config.request
        val adUnitId = config.adUnitId
        // An empty size set means the slot is not rendered
        val sizes = config.sizes.ifEmpty { null } ?: return

        val adView = AdManagerHelper.createAdView(context, adUnitId, sizes, AdViewListener(this, position, 0))
        // A null view skips the load, but the request is still logged and null is stored for this
        // position.
        adView?.loadAd(request)
        AdManagerHelper.logRequest(adUnitId, request)
        adViews[position] = adView
    }

    /**
     * Returns at once. Each call runs in its own coroutine in viewModelScope, and that coroutine
     * is cancelled when the scope is cancelled.
     */
    fun dispatchEvent(event: ArticleEvent) {
        viewModelScope.launch(block = PlayerAction(this, event, null, 8))
    }

    override fun onCreate(owner: LifecycleHost) {
        viewModelScope.launch(block = OnCreateTask(this, null))
    }

    fun hideLoading() {
        loadingState.update { false }
    }

    fun showLoading() {
        loadingState.update { true }
    }

    /**
     * Replaces the list while holding the cache's monitor, so other code that synchronizes on the
     * same cache never sees a half-written value. The no-op player action is dispatched
     * afterwards.
     */
    fun setFavorites(ids: List<Any>) {
        val cache = favoritesStore.cache
        synchronized(cache) {
            cache.items = ids
        }
        dispatchEvent(PlayerActionNone)
    }

    fun trackScreen(screenName: String) {
        dispatchEvent(ScreenEvent(screenName, ScreenDetails()))
    }

    /**
     * Builds the ad unit path, gathers every ad slot of the article, and replaces adConfigs with
     * one loaded config per slot position.
     */
    suspend fun buildAdRequests(article: Article) {
        val adUnitPrefix = AdManagerHelper.adUnitPrefix
        val slotPath: String
        // Gallery articles use the "/%s/bildgal" suffix and all other articles use "/%s/artikel".
        if (article.type == ArticleType.GALLERY) {
            slotPath = "/%s/bildgal"
        } else {
            val appConfig = (AppContext.get() as NetApplication).appComponent.appConfig
            slotPath = if (!"%s".isBlank()) "/%s/artikel" else "/artikel"
        }
        var adUnitPath = adUnitPrefix + slotPath
        // Fills the section into the path. For example, prefix "/ads" with a gallery gives
        // "/ads/%s/bildgal", and section "sport" gives "/ads/sport/bildgal". String.format writes
        // a null section as the text null.
        if (adUnitPath.contains("%s")) {
            adUnitPath = adUnitPath.format(article.adInfo()?.section())
        }

        // setOfNotNull drops a missing top or bottom slot, and collapses the two into one if they
        // are equal.
        val slots = setOfNotNull(article.adInfo()?.topAd(), article.adInfo()?.bottomAd())

        // Content ad slots, in element order. An article without content elements gives an empty
        // list.
        val contentSlots = article.contentElements()
            ?.filterIsInstance<AdElement>()
            ?.map { it.adSlot() }
            ?: emptyList()

        // A set plus a list yields a set, so a content slot equal to the top or bottom slot is
        // configured only once.
        val allSlots = slots + contentSlots

        // The map is replaced as a whole, so positions from an earlier article disappear. Slots
        // are handled one after another: the code waits for the first personalized-ads consent
        // value, then loads the config on the IO dispatcher. If two slots share a position, the
        // later one wins.
        adConfigs.update {
            allSlots.associate { slot ->
                val position = slot.position()
                val personalized = CompositeFlow(adsRepository.consent.state.personalizedAds, position, 25).first()
                withContext(
                    Dispatchers.IO,
                    AdConfigLoader(slot, adUnitPath, AdLoadCallback(this, slot, 13), personalized, article, null)
                )
            }
        }
    }

    fun hidePaywall() {
        paywallVisible = false
        paywallState.update { false }
    }

    /**
     * Returns false for content that needs no entitlement. Otherwise it returns the first value of
     * that entitlement's observation, so true only when the user currently holds it.
     */
    suspend fun canShowPaywall(content: ContentItem): Boolean {
        if (content.requiredEntitlement() == null) {
            return false
        }
        val entitlement = content.requiredEntitlement()
        val hasAccess = accessRepository.entitlements.observeEntitlement(entitlement).first()
        if (hasAccess) {
            val adsConfig = (AppContext.get() as NetApplication).appComponent.adsConfig
            return true
        }
        return false
    }

    /**
     * Returns silently when no article is set or the current activity is gone or not a
     * BaseActivity. The listener is registered before the player is shown.
     */
    fun openArticleView() {
        val article = articleState.value ?: return
        val activity = AppState.currentActivity?.get() as? BaseActivity ?: return
        Analytics.pageName = "article view"
        audioPlayer.trackListeners.add(articleListener)

        audioPlayer.showAudioPlayerFromArticle(article, null, activity, true, 2)
    }

    fun trackWallView() {
        if (wallViewTracked) return
        val article = articleState.value ?: return

        // Chooses one of three reports. An entitlement with no session wall goes to the repository
        // as a paywall view. An entitlement with a session wall sends "Session Wall - Wall View".
        // No entitlement sends "RegWall View".
        val entitlement = article.requiredEntitlement()
        var page: PageInfo? = null
        var label = "n/a"
        if (entitlement != null) {
            if (sessionWall.value == null) {
                trackingRepository.trackWallView(article, WallType.PAYWALL)
            } else {
                val message = "trackSessionWallView: article = ${article.id}, ${article.title}"
                val log = AppLog.tree
                log.tag(TrackingRepository::class.java.simpleName)
                log.debug(message)
                val trackingInfo = article.trackingInfo()
                if (trackingInfo != null) {
                    val analytics = trackingInfo.analytics()
                    if (analytics != null) {
                        page = analytics.page
                    }
                }
                // Page info from the article's analytics overrides the defaults. Without it, the
                // id falls back to article.id and the type and label fall back to "n/a".
                val contentId = page?.contentId ?: article.id
                val contentType = page?.contentType ?: "n/a"
                if (page != null) {
                    val contentLabel = page.contentLabel
                    if (contentLabel != null) {
                        label = contentLabel
                    }
                }
                TrackingRepository.trackAction(
                    "Session Wall - Wall View",
                    trackingRepository.buildContext(article, contentId, contentType, label)
                )
            }
        } else {
            val message = "trackRegWallView: article = ${article.id}, ${article.title}"
            val log = AppLog.tree
            log.tag(TrackingRepository::class.java.simpleName)
            log.debug(message)
            val trackingInfo = article.trackingInfo()
            if (trackingInfo != null) {
                val analytics = trackingInfo.analytics()
                if (analytics != null) {
                    page = analytics.page
                }
            }
            val contentId = page?.contentId ?: article.id
            val contentType = page?.contentType ?: "n/a"
            if (page != null) {
                val contentLabel = page.contentLabel
                if (contentLabel != null) {
                    label = contentLabel
                }
            }
            TrackingRepository.trackAction(
                "RegWall View",
                trackingRepository.buildContext(article, contentId, contentType, label)
            )
        }

        // Only the paywall and registration-wall branches notify the wall tracker; a session-wall
        // view does not.
        if (sessionWall.value == null) {
            wallTracker.onWallShown()
        }
        wallViewTracked = true
    }

    /**
     * With an entitlement, a purchase event is sent and the product-click coroutine is launched.
     * Without one, a registration-wall click is tracked. With no article, only the wall tracker is
     * told.
     */
    fun trackProductClick(product: PaywallConfig.Product) {
        val article = articleState.value
        if (article != null) {
            val entitlement = article.requiredEntitlement()
            val fallback = "n/a"
            var page: PageInfo? = null
            if (entitlement != null) {
                val parameters = HashMap<String, String>()
                parameters["Environment"] = "prod".uppercase()
                val trackingProductName = product.trackingProductName
                parameters["productName"] = trackingProductName ?: "n/a"
                val trackingProductSku = product.trackingProductSku
                parameters["productSku"] = trackingProductSku ?: fallback
                val eventName = PurchaseTracker.eventName
                val message = "$eventName request call with parameters $parameters"
                val log = AppLog.tree
                log.tag(PurchaseTracker::class.java.simpleName)
                log.debug(message)
                val builder = EventPayloadBuilder()
                builder.parameters = parameters
                val payload = EventPayload(builder)
                PurchaseTracker.send(TrackingRequest(eventName, payload, "", TrackingCallback(purchaseTracker, 0)), payload)
                viewModelScope.launch(block = ProductClickTask(product, this, article, null))
            } else {
                val message = "trackRegWallClick: article = ${article.id}, ${article.title}, product = $product"
                val log = AppLog.tree
                log.tag(TrackingRepository::class.java.simpleName)
                log.debug(message)
                val trackingInfo = article.trackingInfo()
                if (trackingInfo != null) {
                    val analytics = trackingInfo.analytics()
                    if (analytics != null) {
                        page = analytics.page
                    }
                }
                val contentId = page?.contentId ?: article.id
                val contentType = page?.contentType ?: "n/a"
                // Unlike the view events, the label here falls back to "RegWall Click" instead of
                // "n/a".
                val label = page?.contentLabel ?: "RegWall Click"
                val parameters = trackingRepository.buildContext(article, contentId, contentType, label)
                parameters["app.product.name"] = product.name
                val trackingProductId = product.trackingProductId
                parameters["app.product.sku"] = trackingProductId ?: "n/a"
                val trackingProductName = product.trackingProductName
                val productName = trackingProductName ?: "n/a"
                val trackingProductSku = product.trackingProductSku
                // Packs name and sku in semicolon form. For example, name "Plus" with no sku gives
                // "Plus;n/a;;", and the subposition below gives "Plus;n/a".
                parameters["&&products"] = "$productName;${trackingProductSku ?: "n/a"};;"
                val ctaLabel = product.ctaLabel
                val clickLabel = ctaLabel ?: "n/a"
                val subpositionName = product.trackingProductName ?: "n/a"
                val subpositionSku = product.trackingProductSku
                val subposition = "$subpositionName;${subpositionSku ?: fallback}"
                parameters["app.click.position"] = "RegWall"
                parameters["app.click.subposition"] = subposition
                parameters["app.click.element"] = "CTA"
                parameters["app.click.label"] = clickLabel
                TrackingRepository.trackAction("RegWall Click", parameters)
            }
        }
        // Runs for every call, including one with no article set.
        wallTracker.onWallClicked()
    }

    /**
     * Destroys each stored view; null entries are skipped.
     */
    override fun onDestroy(owner: LifecycleHost) {
        for ((_, adView) in adViews) {
            adView?.destroy()
        }
    }

    /**
     * Marks this paywallId inactive and unregisters the listener that openArticleView added.
     */
    override fun release() {
        sessionRepository.markActive(paywallId, false)
        audioPlayer.trackListeners.remove(articleListener)
    }

    /**
     * The error message is set only when online, but the error-view tracking below runs in both
     * cases.
     */
    fun showSessionWall(article: Article) {
        if (connectivityChecker.isOnline()) {
            sessionErrorMessage.update {
                Pair(AppContext.get().getString(R.string.paywall_error_create_session), true)
            }
        }
        val message = "trackSessionWallErrorView: article = ${article.id}, ${article.title}"
        val log = AppLog.tree
        log.tag(TrackingRepository::class.java.simpleName)
        log.debug(message)
        val trackingInfo = article.trackingInfo()
        // Follows the same fallbacks as the wall-view tracking: the page's id, type and label when
        // present, otherwise article.id and "n/a".
        val analytics: AnalyticsData?
        val page: PageInfo?
        if (trackingInfo != null) {
            analytics = trackingInfo.analytics()
            page = analytics?.page
        } else {
            page = null
        }
        val contentId = page?.contentId ?: article.id
        var label = "n/a"
        val contentType = page?.contentType ?: "n/a"
        if (page != null) {
            val contentLabel = page.contentLabel
            if (contentLabel != null) {
                label = contentLabel
            }
        }
        TrackingRepository.trackAction(
            "Session Wall - Error View",
            trackingRepository.buildContext(article, contentId, contentType, label)
        )
    }

    fun reload() {
        viewModelScope.launch(block = SuspendTask(1, this, null))
    }

    /**
     * Forwards the lifecycle pause to every loaded ad view; null entries are skipped.
     */
    override fun onPause(owner: LifecycleHost) {
        for ((_, adView) in adViews) {
            adView?.pause()
        }
    }

    override fun onResume(owner: LifecycleHost) {
        for ((_, adView) in adViews) {
            adView?.resume()
        }
    }

    /**
     * Captures the article current at call time, which may be null.
     */
    fun createTrackingEvent(source: TrackingSource, label: String): ViewModelEvent {
        return ViewModelEvent(articleState.value, source, label)
    }
}
