/*
 * Drives the detail screen for one article. onArticlesUpdated places the full article in a state
 * flow, and most other screen state is derived from it through combined or mapped flows: blocking,
 * paywall choice and offer, prices, and comment availability. Once an article is set, its ads and
 * recommendations are prepared and its views are tracked. onArticleSelected then asks for a paid
 * session the first time the article becomes visible, and session results land in
 * lastSessionFailureData, which in turn blocks the article. Ad views are cached per ad type and
 * follow the owner's resume, pause and destroy, while navigation leaves as one-shot events.
 */
package net.synevio.components.screens.articledetail

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.cyratra.android.TBLClassicComposeUnit
import com.cyratra.android.TBLClassicPage
import com.cyratra.android.Taboola
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.article.Author
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.common.AdType
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.extensions.isSystemDarkModeActive
import net.synevio.components.logic.AccessGrantedUseCase
import net.synevio.components.logic.AdsEnabledUseCase
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.CacheImagesUseCase
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.logic.SendSummaryFeedbackUseCase
import net.synevio.components.logic.SessionUseCase
import net.synevio.components.logic.ShowAdHideOptionUseCase
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.logic.usecase.IsBookmarkedUseCase
import net.synevio.components.network.model.comments.CommentInfoResponse
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.models.AdInfo
import net.synevio.components.screens.models.FollowState
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.ClickTrackingInformation
import net.synevio.components.util.DateHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.getPublishedInfosForArticle
import net.synevio.components.util.NetworkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.YoutubeTrackingListener
import net.synevio.components.util.ads.AdFactory
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.showAudioPlayerFromArticle
import net.synevio.components.util.iap.IAPManager

private const val TABOOLA_MODE_ALTERNATING_THUMBNAILS_B = "alternating-thumbnails-android-b"
private const val TABOOLA_MODE_THUMBNAILS_TABLET = "thumbnails-tablet-android"
private const val TABOOLA_PLACEMENT_BELOW_ARTICLE_THUMBNAILS = "Tablet Below Article Thumbnails"
private const val TABOOLA_PLACEMENT_BELOW_ARTICLE_THUMBNAILS_I = "Mobile Below Article Thumbnails I"
private const val TABOOLA_DARK_MODE_KEY = "darkMode"

/**
 * Everything loaded here is keyed by articleId: the article, its summary, comment info, reading
 * history and session requests. A receivedShareToken equal to the article's own share token
 * unblocks the article whatever its permission or session state.
 */
@Suppress("TooManyFunctions", "LargeClass", "LongParameterList")
class ArticleDetailViewModel(
    private val articleId: String,
    private val fromSnacks: Boolean,
    private val receivedShareToken: String?,
    private val sendSummaryFeedbackUseCase: SendSummaryFeedbackUseCase,
    adsEnabledUseCase: AdsEnabledUseCase,
    accessGrantedUseCase: AccessGrantedUseCase,
    private val showAdHideOptionUseCase: ShowAdHideOptionUseCase,
    private val sessionUseCase: SessionUseCase,
    private val cacheImagesUseCase: CacheImagesUseCase,
    private val isBookmarkedUseCase: IsBookmarkedUseCase,
    private val networkHelper: NetworkHelper,
    private val appConfigRepository: AppConfigRepository,
    private val snacksDataRepository: SnacksDataRepository,
    private val easterEggRepository: EasterEggRepository,
    private val newsRepository: NewsRepository,
    private val readingHistoryRepository: ReadingHistoryRepository,
    private val audioPlayerManager: AudioPlayerManager,
    private val loginHelper: LoginHelper,
    internal val adobeTrackingHelper: AdobeTrackingHelper,
    internal val adobeTargetHelper: AdobeTargetHelper,
    internal val deepLinkHelper: DeepLinkHelper,
    private val dateHelper: DateHelper,
    internal val iapManager: IAPManager,
    private val adjustTrackingHelper: AdjustTrackingHelper,
    private val paywallHelper: PaywallHelper,
) : BaseViewModel() {

    /**
     * Created without replay or buffer, so navigateTo's emit waits for active collectors, and a
     * target emitted while nothing collects is dropped.
     */
    private val _navigationEvent = MutableSharedFlow<NavTarget>()
    val navigationEvent = _navigationEvent.asSharedFlow()

    /**
     * Pulsed true and back to false by reopenArticle when the app has no news feed screen.
     */
    private val _reloadArticleInFeed = MutableStateFlow(false)
    val reloadArticleInFeed = _reloadArticleInFeed.asStateFlow()

    /**
     * Starts true. onArticlesUpdated works only while this is true and clears it after a load, so
     * later article lists are ignored until setRefreshing(true) raises it again.
     * closeAndStartSession also raises it while its session request runs.
     */
    private val _refreshing = MutableStateFlow(true)
    val refreshing: StateFlow<Boolean> = _refreshing

    /**
     * True while this article is the selected page. It makes onArticleSelected request a session
     * once per selection, and closeAndStartSession acts only while it is set.
     */
    private var articleVisible = false

    /**
     * Makes trackPayWallViews report at most once; it is only set once an article was present.
     */
    private var paywallTracked = false

    /**
     * Message text plus a flag. Only the session error message sets the flag to true; the follow
     * messages pass false.
     */
    private val _message = MutableStateFlow<Pair<String, Boolean>?>(null)
    val message = _message.asStateFlow()

    /**
     * Both are started eagerly, so .value already reflects the repository when followAuthor or
     * unfollowAuthor read it; they read false until the first emission.
     */
    val loggedIn = userStateRepository.isLoggedIn().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val loggedInForSnacks = userStateRepository.isLoggedInForSnacks().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _article = MutableStateFlow<Article.Full?>(null)
    val article = _article.asStateFlow()

    /**
     * flatMapLatest drops the access check of the previous article whenever the article changes.
     * The flow reads false until the first result, so shouldRequestSession sees false before that.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val articlePermissionGranted = article.flatMapLatest { article -> accessGrantedUseCase(article?.requiredPermission) }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Set only when the published infos carry a weekday, date and location text; otherwise the
     * last value (initially null) stays.
     */
    private val _publishTime = MutableStateFlow<String?>(null)
    val publishTime = _publishTime.asStateFlow()

    /**
     * Null means no session problem. handlePaidSessionInfo stores failure data here and clears
     * them when a session or payment data come back, and blocked turns true while any are present.
     */
    private val _lastSessionFailureData = MutableStateFlow<SessionInfo.FailureData?>(null)
    val lastSessionFailureData = _lastSessionFailureData.asStateFlow()

    /**
     * Set to true by onCloseAdClick and back to false by onPurPaywallShown.
     */
    private val _showPurPaywall = MutableStateFlow(false)
    val showPurPaywall = _showPurPaywall.asStateFlow()
    /**
     * Lets notifySourceShown report the article read only once.
     */
    private var sourceTracked = false

    private val _startPodcastArticle = MutableStateFlow<Article.Full?>(null)
    val startPodcastArticle = _startPodcastArticle.asStateFlow()

    /**
     * Lazily started, so the summary load begins on first collection and the result is kept until
     * the scope ends. summariesEnabled stops its upstream as soon as the last collector leaves.
     */
    val summary = newsRepository.loadArticleSummary(articleId).stateIn(viewModelScope, SharingStarted.Lazily, null)
    val summariesEnabled = newsRepository.areSummariesEnabled().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The cases are checked in order. With no article nothing is blocked. A received token equal
     * to article.tokens.shareToken unblocks even when permission is denied. Otherwise a denied
     * permission or any session failure data blocks. Example: no received token, permission
     * granted and failure data present gives true.
     */
    val blocked = combine(article, lastSessionFailureData, articlePermissionGranted) { article, sessionFailureData, articlePermissionGranted ->
        when {
            article == null -> false
            receivedShareToken != null && receivedShareToken == article.tokens?.shareToken -> false
            !articlePermissionGranted || sessionFailureData != null -> true
            else -> false
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * flatMapLatest switches to the config flow that matches the current article's permission; the
     * metered config is unwrapped to its paywallConfig, which may be null.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val paywallConfig = article.flatMapLatest { article ->
        // The same choice as paywallType below.
        when (article?.requiredPermission) {
            FazPermission.READ_PAID_CONTENT -> appConfigRepository.defaultPaywallConfig
            FazPermission.PREMIUM_BRIEFINGS -> appConfigRepository.premiumPaywallConfig
            else -> appConfigRepository.meteredPaywallConfig.map { it?.paywallConfig }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * A null article falls into the else branch and gives REGISTRATION. The null here is only the
     * initial stateIn value.
     */
    val paywallType = article.map { article ->
        when (article?.requiredPermission) {
            FazPermission.READ_PAID_CONTENT -> PaywallType.F_PLUS
            FazPermission.PREMIUM_BRIEFINGS -> PaywallType.PREMIUM
            else -> PaywallType.REGISTRATION
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null when there is no config or the app's Play config does not support purchases; otherwise
     * it is the offer paywallHelper returns for the config.
     */
    val offer = paywallConfig.map { it?.takeIf { BaseFazApp.instance.config.googlePlay.supportsPurchases }?.let { config -> paywallHelper.getValidOffer(config) } }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Looks up base and offer price by the offer's productId and stays null while there is no
     * offer.
     */
    val googlePlayPrices = offer.map { it?.productId?.let { productId -> iapManager.getBaseAndOfferPrice(productId) } }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null until paywallType has a value, because the stateIn start value is null and the let
     * skips it.
     */
    val htmlPaywall = paywallType.map { type: PaywallType? ->
        type?.let { appConfigRepository.getHtmlPaywall(it) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Set by configureTaboola only for articles where recommendations pass the checks in
     * onArticlesUpdated; otherwise it stays null.
     */
    private val _taboolaInfo = MutableStateFlow<TaboolaInfo?>(null)
    val taboolaInfo = _taboolaInfo.asStateFlow()
    /**
     * Holds whatever unit the UI hands over through setTaboolaUnit.
     */
    private val _taboolaUnit = MutableStateFlow<TBLClassicComposeUnit?>(null)
    val taboolaUnit = _taboolaUnit.asStateFlow()

    val showAds = adsEnabledUseCase().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Filled by prepareAds with one entry per ad type of the article. An entry's showCloseIcon
     * turns true when the callback of its ad view fires, see loadAdViewIntoCache.
     */
    private val _adInfos = MutableStateFlow<Map<AdType, AdInfo>>(emptyMap())
    val adInfos: StateFlow<Map<AdType, AdInfo>> = _adInfos.asStateFlow()
    /**
     * One ad view per ad type, created on first use and then reused. Every cached view is resumed,
     * paused and destroyed by the lifecycle overrides. A stored null makes the next getAdView try
     * to create the view again.
     */
    private val cachedAdManagerAdViews = mutableMapOf<AdType, AdManagerAdView?>()
    /**
     * Ad types whose first view request was already tracked, so trackClosableAdView fires once per
     * type.
     */
    private val trackedAdViews = mutableSetOf<AdType>()
    /**
     * Ad types whose close click was already tracked, so trackClosableAdClick fires once per type.
     */
    private val trackedAdClosings = mutableSetOf<AdType>()

    val supportsSnacks = BaseFazApp.instance.config.features.supportsSnacks
    /**
     * Keyed by author fazId. An entry holds LOADING while a link or unlink call runs, then the
     * result.
     */
    private val _followStates = MutableStateFlow<Map<String, FollowState>>(emptyMap())
    val followStates = _followStates.asStateFlow()
    /**
     * A cold flow, so each collector triggers its own getCommentInfoForArticle call.
     * commentingPossible and commentCount each fetch once, on their first collection.
     */
    private val commentInfo: Flow<CommentInfoResponse?> = flow { emit(newsRepository.getCommentInfoForArticle(articleId)) }
    /**
     * False when there is no article or it has no latest user comments. Otherwise the feature
     * config must exist with comments enabled, and the comment info must report commentsEnabled
     * true. A null comment info therefore gives false.
     */
    val commentingPossible: StateFlow<Boolean> = combine(article, commentInfo) { article, commentInfo ->
        if (article?.latestUserComments.isNullOrEmpty()) {
            false
        } else {
            // first() suspends until the feature config flow emits once, and reads only that value
            // for this combination.
            val featureConfig = appConfigRepository.featureConfig.first()
            featureConfig != null && featureConfig.commentsFeatureEnabled && commentInfo?.commentsEnabled == true
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    /**
     * Null until the comment info arrives, and also when the response is null.
     */
    val commentCount: StateFlow<Int?> = commentInfo.map { it?.commentCount }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    val externalContentAllowed = settingsRepository.showExternalContent().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * True while the teaser video is shown. It is cleared when another article is selected, so
     * leaving the page hides it.
     */
    private val _showTeaserVideo = MutableStateFlow(false)
    val showTeaserVideo = _showTeaserVideo.asStateFlow()
    /**
     * Last position passed to updateCurrentTeaserVideoPosition; hiding the video does not reset
     * it.
     */
    var teaserVideoPosition = 0f
        private set

    /**
     * -1 means no content video is shown; otherwise it holds the index passed to
     * onPlayContentVideo. onArticleSelected resets it to -1 when another article is selected.
     */
    private val _showContentVideo = MutableStateFlow(-1)
    val showContentVideo = _showContentVideo.asStateFlow()
    var contentVideoPosition = 0f
        private set

    private val _podcastDuration = MutableStateFlow<String?>(null)
    val podcastDuration = _podcastDuration.asStateFlow()

    /**
     * True only while the audio player plays this very article. It is updated through
     * audioPlayerManagerCallback once togglePodcastPlayback has registered it.
     */
    private val _podcastPlaying = MutableStateFlow(false)
    val podcastPlaying = _podcastPlaying.asStateFlow()

    private val _newsletterWidgets = MutableStateFlow<Map<String, String>>(emptyMap())
    val newsletterWidgets = _newsletterWidgets.asStateFlow()

    private val _showStoryTellingView = MutableStateFlow(false)
    val showStoryTellingView = _showStoryTellingView.asStateFlow()

    /**
     * Setting true lets the next onArticlesUpdated call load, prepare and track again;
     * paywallTracked is not reset.
     */
    fun setRefreshing(refreshing: Boolean) {
        _refreshing.value = refreshing
    }

    /**
     * Called with the selected article. A null or different article resets the video state and
     * marks this one invisible. The first selection of this article may start a paid session.
     * Session errors are logged and shown as the session error message, and a null session
     * response changes nothing.
     */
    @Suppress("TooGenericExceptionCaught")
    fun onArticleSelected(article: Article.Full?) {
        if (article == null || article.id != articleId) {
            onHideTeaserVideo()
            _showContentVideo.update { -1 }
            articleVisible = false
        } else {
            // Without this guard, every repeated report of the same selection would request
            // another session.
            if (!articleVisible) {
                articleVisible = true
                // A session is requested only for paid articles the user may read, see
                // shouldRequestSession.
                if (shouldRequestSession(article)) {
                    viewModelScope.launch(
                        CoroutineExceptionHandler { _, exception ->
                            LoggingHelper.e(this, "Something went wrong during session creation", exception)
                            createErrorDialogForSessionError(article)
                        },
                    ) {
                        // createAndCloseSession is false here, so failure data are stored but no
                        // error message is shown.
                        sessionUseCase.createOrRefreshSession()?.let {
                            handlePaidSessionInfo(it, article, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * True only for an article that has a required permission, when access is already granted and
     * supportsFplusFamily is on.
     */
    private fun shouldRequestSession(article: Article) =
        article.requiredPermission != null &&
            articlePermissionGranted.value &&
            BaseFazApp.instance.config.features.supportsFplusFamily

    /**
     * Checks session, payment data and failure data in that order, and only the first one present
     * is handled. A session clears failure data and stores its id. Payment data only clear failure
     * data. Failure data are stored, which makes blocked true, and with createAndCloseSession the
     * error message is shown too. If none is present nothing changes.
     */
    private suspend fun handlePaidSessionInfo(sessionInfo: SessionInfo, loadedArticle: Article.Full, createAndCloseSession: Boolean) {
        val session = sessionInfo.session
        if (session != null) {
            LoggingHelper.d(this, "session created with sessionId ${session.id}")
            _lastSessionFailureData.update { null }
            userStateRepository.setPaidSessionId(session.id)
        } else if (sessionInfo.paymentData != null) {
            LoggingHelper.w(this, "session payment data are not valid anymore")
            _lastSessionFailureData.update { null }
        } else if (sessionInfo.failureData != null) {
            LoggingHelper.i(this, "session is too often used, show session paywall")
            _lastSessionFailureData.update { sessionInfo.failureData }
            if (createAndCloseSession) {
                createErrorDialogForSessionError(loadedArticle)
            }
        }
    }

    /**
     * Only while online; offline neither the message nor the tracking happens.
     */
    private fun createErrorDialogForSessionError(article: Article.Full) {
        if (networkHelper.isOnline()) {
            _message.update { Pair(BaseFazApp.instance.getString(R.string.paywall_error_create_session), true) }
            adobeTrackingHelper.trackSessionWallErrorView(article)
        }
    }

    /**
     * Ignored unless refreshing is true. Ads, recommendations and the publish time are prepared
     * before refreshing is cleared, and the content and paywall views are then tracked. A load
     * that yields no article still clears refreshing.
     */
    @Suppress("TooGenericExceptionCaught")
    fun onArticlesUpdated(articles: List<Article.Full>) {
        if (!refreshing.value) {
            return
        }
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                LoggingHelper.e(this, "onArticlesUpdated failed", exception)
            },
        ) {
            // A stored copy without content elements is only the feed's teaser: the whole article is fetched.
            val article = articles.find { it.id == articleId }?.takeIf { !it.contentElements.isNullOrEmpty() }
                ?: newsRepository.loadArticle(articleId, true)
            _article.update { article }
            if (article != null) {
                prepareAds(article)
                // No recommendations where the article hides them, without ads or with the feature off.
                if (article.adData?.hideTaboola != true && !userStateRepository.hasPermission(FazPermission.NO_ADS).first() &&
                    !easterEggRepository.areAdsDisabled().first() && BaseFazApp.instance.config.adsAndTracking.supportsTaboola
                ) {
                    configureTaboola(article)
                }
                val weekdayDateLocation = dateHelper.getPublishedInfosForArticle(article)?.weekDayDateAndLocation
                if (weekdayDateLocation != null) {
                    _publishTime.update { weekdayDateLocation }
                }
            }
            // Checked again after the suspending loads, so when two calls overlap only the first
            // to get here clears the flag and tracks.
            if (refreshing.value) {
                _refreshing.update { false }
                article?.let { trackContentViewed(it) }
                trackPayWallViews()
            }
        }
    }

    /**
     * A unit id template containing %s is filled with the article's ad identifier; other ids are
     * used as they are. The top and bottom ad items join every Advertising element's item, and the
     * set drops equal items. Each item becomes one map entry, and with a repeated key the later
     * entry wins.
     */
    private suspend fun prepareAds(article: Article.Full) {
        val adUnitId = AdFactory.getAdUnitIdArticle(article.type).let { adUnitId ->
            if (adUnitId.contains("%s")) {
                String.format(adUnitId, article.adData?.adIdentifier)
            } else {
                adUnitId
            }
        }
        val adItems = setOfNotNull(
            article.adData?.topAdItem,
            article.adData?.bottomAdItem,
        ) + article.contentElements.orEmpty()
            .filterIsInstance<ContentElement.Advertising>()
            .map { it.adItem }
            .toSet()

        _adInfos.update {
            adItems.associate { adItem ->
                val showAdHideOption = showAdHideOptionUseCase(adItem.type).first()
                // The view factory falls back to a fresh, unloaded AdManagerAdView when getAdView
                // returns null.
                AdFactory.createAdInfoForArticleAd(article, adItem, showAdHideOption, adUnitId) { context ->
                    getAdView(context, adItem.type) ?: AdManagerAdView(context)
                }
            }
        }
    }

    /**
     * Resumes every cached ad view after the base handling; null entries are skipped.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        cachedAdManagerAdViews.forEach { (_, adManagerAdView) ->
            adManagerAdView?.resume()
        }
    }

    /**
     * Pauses the ad views before the base handling, the reverse of onResume's order.
     */
    override fun onPause(owner: LifecycleOwner) {
        cachedAdManagerAdViews.forEach { (_, adManagerAdView) ->
            adManagerAdView?.pause()
        }
        super.onPause(owner)
    }

    /**
     * Destroys every cached ad view before the base handling.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cachedAdManagerAdViews.forEach { (_, adManagerAdView) ->
            adManagerAdView?.destroy()
        }
        super.onDestroy(owner)
    }

    /**
     * Does nothing when no current activity is available.
     */
    fun onPaywallLoginClick() {
        BaseFazApp.currentActivity?.get()?.let {
            loginHelper.showLoginDialog(it, LoginRegisterData(LoginTrackingSource.PAYWALL, articleId = articleId))
        }
    }

    /**
     * Content without a required permission is tracked as a registration-wall click. Paid content
     * calls the target helper and tracks the click with the product's Play details, or the fallback
     * without them. Then the purchase (or the product's CTA link) starts.
     */
    fun onBuyClicked(product: PaywallConfig.Product) {
        article.value?.let { article ->
            when (article.requiredPermission) {
                null -> adobeTrackingHelper.trackRegWallClick(article, product)
                else -> {
                    adobeTargetHelper.callPaywallButtonClick(product)
                    viewModelScope.launch { onBuyClicked(this@ArticleDetailViewModel, product, article) }
                }
            }
        }
        // The Adjust click and the purchase start run even when no article is loaded.
        adjustTrackingHelper.trackPaywallClick()
        viewModelScope.launch {
            handleBuyClicked(product)
        }
    }

    internal fun trackPaywallFallBackClick(article: Article.Full, product: PaywallConfig.Product) {
        adobeTrackingHelper.trackPaywallFallbackClick(article, product)
    }

    /**
     * Opens the deeplink through deepLinkHelper when it handles it, otherwise in the internal URL
     * viewer. It then tracks a first-view session wall click, with n/a for each missing tracking
     * label. Nothing happens without a current activity.
     */
    fun upgradeAccount(upgradeButtonInfo: SessionInfo.FailureData.Paywall.UpgradeButtonInfo) {
        BaseFazApp.currentActivity?.get()?.let {
            if (!deepLinkHelper.handleDeepLink(upgradeButtonInfo.deeplink, it)) {
                navigateTo(NavTarget.Url(upgradeButtonInfo.deeplink, NavTarget.UrlViewer.Internal()))
            }
            val clickTrackingInformation = ClickTrackingInformation(
                clickElement = "Session Wall",
                clickPosition = upgradeButtonInfo.adobeTrackingClickElement ?: "n/a",
                clickSubPosition = upgradeButtonInfo.adobeTrackingClickLabel ?: "n/a",
                clickLabel = "First View",
            )
            adobeTrackingHelper.trackSessionWallClick(article.value, clickTrackingInformation)
        }
    }

    /**
     * Works only for a loaded and visible article. It ends the session with sessionId and asks for
     * a new one, holding refreshing at true while the request runs. An exception or a null
     * response shows the session error message. The click is tracked with the session's position
     * in the failure data.
     */
    fun closeAndStartSession(sessionId: String) {
        article.value?.let { article ->
            if (articleVisible) {
                _refreshing.update { true }
                viewModelScope.launch(
                    CoroutineExceptionHandler { _, exception ->
                        LoggingHelper.e(this, "Something went wrong during session creation", exception)
                        createErrorDialogForSessionError(article)
                    },
                ) {
                    sessionUseCase.closeAndCreateSession(sessionId)?.let {
                        handlePaidSessionInfo(it, article, true)
                    } ?: run {
                        createErrorDialogForSessionError(article)
                    }
                    _refreshing.update { false }
                }
                // Example: failure data listing sessions a, b and c with sessionId b give 1,
                // tracked as the text 1. No failure data, or no matching session, gives -1.
                val index = lastSessionFailureData.value?.sessions?.indexOfFirst { it.id == sessionId } ?: -1
                val clickTrackingInformation = ClickTrackingInformation(
                    clickElement = "Session Wall",
                    clickPosition = index.toString(),
                    clickSubPosition = "End session",
                    clickLabel = "Second View",
                )
                adobeTrackingHelper.trackSessionWallSecondViewClick(article, clickTrackingInformation)
            }
        }
    }

    /**
     * Forwards to dialogActions, which must be assigned before this call, or the lateinit access
     * throws.
     */
    fun onCommentClick() {
        dialogActions.onCommentClick()
    }

    /**
     * Implemented by the screen. followAuthor and unfollowAuthor call showFeatureWall with FOLLOW
     * for users not logged in for snacks, and onCommentClick is passed through.
     */
    interface DialogActions {
        fun showFeatureWall(featureWallType: FeatureWallType)

        fun onCommentClick()
    }

    /**
     * Must be set before onCommentClick or a follow action by a user not logged in for snacks, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var dialogActions: DialogActions

    /**
     * Records the id in the reading history; trackContentViewed compares against that history.
     */
    fun onArticleViewed() {
        viewModelScope.launch {
            readingHistoryRepository.addToViewedArticles(articleId)
        }
    }

    /**
     * Builds the recommendation info for the article's url, or an empty url when it has none, with
     * page type article. A darkMode extra is added only in system dark mode. Tablets and phones
     * get their own mode and placement, and the placement type is 0.
     */
    private fun configureTaboola(article: Article) {
        val context: Context = BaseFazApp.instance
        val extraProperties = HashMap<String, String>()
        val configuration = context.resources.configuration

        if (configuration.isSystemDarkModeActive()) {
            extraProperties["darkMode"] = "true"
        }

        val mode: String
        val placement: String

        if (LayoutHelper.isTablet()) {
            mode = "thumbnails-tablet-android"
            placement = "Tablet Below Article Thumbnails"
        } else {
            mode = "alternating-thumbnails-android-b"
            placement = "Mobile Below Article Thumbnails I"
        }

        val taboolaPage = Taboola.getClassicPage(article.url.orEmpty(), "article")
        val taboolaInfo = TaboolaInfo(taboolaPage, mode, placement, 0, extraProperties)
        _taboolaInfo.update { taboolaInfo }
    }

    /**
     * Tracks only when the reading history's last read id equals this article's id, and passes
     * whether the article is bookmarked.
     */
    fun trackContentViewed(article: Article.Full) {
        viewModelScope.launch {
            val lastArticleId = readingHistoryRepository.getLastArticleReadId().first()
            if (lastArticleId == article.id) {
                localyticsHelper.trackContentViewed(article, "Article", isBookmarkedUseCase(articleId).first())
            }
        }
    }

    /**
     * Tracks the read only when the article is not blocked and the app has a news feed screen.
     * sourceTracked is set at once, before the launched call ends, so repeat calls do nothing.
     */
    fun notifySourceShown() {
        if (!sourceTracked && !blocked.value && BaseFazApp.instance.config.features.hasNewsFeedScreen) {
            adobeTrackingHelper.trackArticleRead(article.value)
            viewModelScope.launch {
                localyticsHelper.trackArticleRead(article.value, "Article", isBookmarkedUseCase(articleId).first())
            }
            sourceTracked = true
        }
    }

    /**
     * Unregisters the callback that togglePodcastPlayback may have added.
     */
    override fun onCleared() {
        audioPlayerManager.removeCallback(audioPlayerManagerCallback)
    }

    /**
     * Without an article nothing is tracked and the flag stays false, so a later call tries again.
     * Paid articles get a paywall view, or a session wall view when failure data exist, and free
     * articles get a registration wall view. The Adjust paywall view is sent only when there are
     * no failure data.
     */
    fun trackPayWallViews() {
        if (!paywallTracked) {
            article.value?.let { article ->
                if (article.requiredPermission != null) {
                    if (lastSessionFailureData.value == null) {
                        adobeTrackingHelper.trackPaywallView(article)
                    } else {
                        adobeTrackingHelper.trackSessionWallView(article)
                    }
                } else {
                    adobeTrackingHelper.trackRegWallView(article)
                }
                if (lastSessionFailureData.value == null) {
                    adjustTrackingHelper.trackPaywallView()
                }
                paywallTracked = true
            }
        }
    }

    fun onPurPaywallShown() {
        _showPurPaywall.update { false }
    }

    /**
     * Without a fazId only the error message is shown, and users not logged in for snacks get the
     * feature wall. Otherwise the author shows LOADING during the link call, then FOLLOWING on
     * success with a success message. A false or null result gives NOT_FOLLOWING and the error
     * message.
     */
    fun followAuthor(author: Author) {
        val fazId = author.fazId
        if (fazId.isNullOrBlank()) {
            LoggingHelper.w(this, "followAuthor: Cancel because author has no fazId")
            _message.update {
                Pair(BaseFazApp.instance.getString(R.string.snacks_error_linking_text), false)
            }
            return
        }

        if (loggedInForSnacks.value) {
            viewModelScope.launch {
                _followStates.update { it + (fazId to FollowState.LOADING) }
                val success = snacksDataRepository.linkSnacksFilterByObjectId(fazId)
                if (success == true) {
                    localyticsHelper.trackEvent("article_add_author")
                    _message.update {
                        Pair(BaseFazApp.instance.getString(R.string.snacks_follow_success_message, author.name), false)
                    }
                } else {
                    _message.update {
                        Pair(BaseFazApp.instance.getString(R.string.snacks_error_linking_text), false)
                    }
                }
                _followStates.update { it + (fazId to if (success == true) FollowState.FOLLOWING else FollowState.NOT_FOLLOWING) }
            }
        } else {
            LoggingHelper.w(this, "unfollowAuthor: User is not logged in for snacks")
            dialogActions.showFeatureWall(FeatureWallType.FOLLOW)
        }
    }

    /**
     * Works like followAuthor in reverse. Success gives NOT_FOLLOWING, while a false or null
     * result restores FOLLOWING with the error message.
     */
    fun unfollowAuthor(author: Author) {
        val fazId = author.fazId
        if (fazId.isNullOrBlank()) {
            LoggingHelper.w(this, "unfollowAuthor: Cancel because author has no fazId")
            _message.update {
                Pair(BaseFazApp.instance.getString(R.string.snacks_error_linking_text), false)
            }
            return
        }

        if (loggedInForSnacks.value) {
            viewModelScope.launch {
                _followStates.update { it + (fazId to FollowState.LOADING) }
                val success = snacksDataRepository.unlinkSnacksFilterByObjectId(fazId)
                if (success == true) {
                    localyticsHelper.trackEvent("article_delete_author")
                    _message.update {
                        Pair(BaseFazApp.instance.getString(R.string.snacks_dont_follow_success_message, author.name), false)
                    }
                } else {
                    _message.update {
                        Pair(BaseFazApp.instance.getString(R.string.snacks_error_linking_text), false)
                    }
                }
                _followStates.update {
                    val newStates = it.toMutableMap()
                    newStates[fazId] = if (success == true) FollowState.NOT_FOLLOWING else FollowState.FOLLOWING
                    newStates
                }
            }
        } else {
            LoggingHelper.w(this, "unfollowAuthor: User is not logged in for snacks")
            dialogActions.showFeatureWall(FeatureWallType.FOLLOW)
        }
    }

    /**
     * Clearing matters because a state flow ignores a value equal to its current one, so the same
     * message could not show again otherwise.
     */
    fun onMessageDismissed() {
        _message.update { null }
    }

    /**
     * The argument, not this ViewModel's own articleId, is the target.
     */
    fun onRelatedArticleClick(articleId: String) {
        navigateTo(NavTarget.Article(articleId))
    }

    /**
     * Checked in order: storytelling, then podcast, then video. Storytelling wins when several
     * match, and an article matching none does nothing.
     */
    fun onSecondaryButtonClick() {
        article.value?.let {
            when {
                it.type == ArticleType.STORYTELLING -> {
                    openStoryTellingView()
                }
                it.isPodcastArticle ->{
                    togglePodcastPlayback()
                }

                it.isVideoArticle -> {
                    onPlayTeaserVideo()
                }

            }
        }
    }

    fun openStoryTellingView() {
        _showStoryTellingView.update { true }
    }

    fun onPlayTeaserVideo() {
        _showTeaserVideo.update { true }
    }

    fun onHideTeaserVideo() {
        _showTeaserVideo.update { false }
    }

    fun updateCurrentTeaserVideoPosition(position: Float) {
        teaserVideoPosition = position
    }

    /**
     * Shows the content video at index; onArticleSelected sets -1 again when the selection moves
     * away.
     */
    fun onPlayContentVideo(index: Int) {
        _showContentVideo.update { index }
    }

    fun updateCurrentContentVideoPosition(position: Float) {
        contentVideoPosition = position
    }

    /**
     * Registered by togglePodcastPlayback and removed in onCleared. A play, pause or track change
     * recomputes podcastPlaying, and the end of playback sets it to false.
     */
    private val audioPlayerManagerCallback = object : AudioPlayerManager.Callback {
        override fun onTrackChanged() {
            updateAudioItems()
        }

        override fun onPlayOrPause(isPlaying: Boolean) {
            updateAudioItems()
        }

        override fun onPlaybackEnd() {
            _podcastPlaying.update { false }
        }

        private fun updateAudioItems() {
            _podcastPlaying.update {
                // Example: when the player is playing another article's track, this gives false.
                audioPlayerManager.isPlaying.get() && article.value?.id == audioPlayerManager.currentArticleId
            }
        }
    }

    /**
     * Needs a loaded article and a current activity that is a BaseActivity, otherwise nothing
     * happens. The callback is registered before the player is shown with autoplay on.
     */
    fun togglePodcastPlayback() {
        article.value?.let {
            (BaseFazApp.currentActivity?.get() as? BaseActivity<*>)?.let { baseActivity ->
                TrackingHelper.prepareTtsPlayedTracking("article view")
                audioPlayerManager.addCallback(audioPlayerManagerCallback)
                audioPlayerManager.showAudioPlayerFromArticle(
                    it,
                    null,
                    baseActivity,
                    autoplay = true,
                    2,
                )
            }
        }
    }

    fun openImage(image: Image) {
        openImages(listOf(image))
    }

    /**
     * NavTarget.Gallery carries no data, so the images go through cacheImagesUseCase before the
     * navigation.
     */
    fun openImages(images: List<Image>) {
        cacheImagesUseCase(images)
        navigateTo(NavTarget.Gallery)
    }

    fun openUrl(url: String) {
        navigateTo(NavTarget.Url(url, NavTarget.UrlViewer.Internal()))
    }

    /**
     * With a news feed screen the article is opened again. Otherwise reloadArticleInFeed is true
     * for 100 ms and then false, so a collector of the state flow sees the change.
     */
    fun reopenArticle() {
        if (BaseFazApp.instance.config.features.hasNewsFeedScreen) {
            navigateTo(NavTarget.Article(articleId))
        } else {
            viewModelScope.launch {
                _reloadArticleInFeed.emit(true)
                delay(100)
                _reloadArticleInFeed.emit(false)
            }
        }
    }

    fun enableExternalContent() {
        viewModelScope.launch {
            settingsRepository.updateShowExternalContent(true)
        }
    }

    /**
     * The first request per ad type is tracked. The cached view is returned if present; otherwise
     * one is created and cached. The result is null when no AdInfo or sizes exist for the type, or
     * creation gave null.
     */
    fun getAdView(context: Context, adType: AdType): AdManagerAdView? {
        if (adType !in trackedAdViews) {
            adobeTrackingHelper.trackClosableAdView(article.value)
            trackedAdViews.add(adType)
        }

        val currentAdView = cachedAdManagerAdViews[adType]
        return if (currentAdView == null) {
            loadAdViewIntoCache(context, adType)
            cachedAdManagerAdViews[adType]
        } else {
            currentAdView
        }
    }

    /**
     * Returns without caching when the type has no AdInfo or no sizes. Otherwise it creates the
     * view, starts the AdInfo's request and logs it, then stores the result, even a null one,
     * under the type.
     */
    fun loadAdViewIntoCache(context: Context, adType: AdType) {
        val adInfo = adInfos.value[adType]
        // ifEmpty maps an empty size list to null, so a missing and an empty list both end here.
        val adSizes = adInfo?.adSizes?.ifEmpty { null } ?: return

        // The callback sets showCloseIcon only on the AdInfo of this ad type and copies every other
        // entry unchanged.
        val adView = AdFactory.createAdManagerAdView(context, adInfo.adUnitId, adSizes) {
            _adInfos.update { currentAdInfos ->
                currentAdInfos.mapValues { (currentAdType, adInfo) ->
                    if (currentAdType == adType) {
                        adInfo.copy(showCloseIcon = true)
                    } else {
                        adInfo
                    }
                }
            }
        }
        adView?.loadAd(adInfo.adRequest)
        AdFactory.logAdRequest(adInfo.adUnitId, adInfo.adRequest)
        cachedAdManagerAdViews[adType] = adView
    }

    /**
     * The close click is tracked once per ad type, but every close sets showPurPaywall.
     */
    fun onCloseAdClick(adType: AdType) {
        if (adType !in trackedAdClosings) {
            adobeTrackingHelper.trackClosableAdClick()
            trackedAdClosings.add(adType)
        }
        _showPurPaywall.update { true }
    }

    /**
     * Not a data class, so equality is identity and each new instance counts as a change for the
     * taboolaInfo state flow.
     */
    class TaboolaInfo(val taboolaPage: TBLClassicPage, val mode: String, val placement: String, val placementType: Int, val extraProperties: HashMap<String, String>)

    fun setTaboolaUnit(taboolaUnit: TBLClassicComposeUnit?) {
        _taboolaUnit.update { taboolaUnit }
    }

    /**
     * Holds the article loaded at call time, which is null if none is loaded yet.
     */
    fun getYoutubeTrackingListener(contentElement: ContentElement.YoutubeVideo? = null): YoutubeTrackingListener {
        return YoutubeTrackingListener(article.value, contentElement)
    }

    /**
     * The empty handler swallows any failure. On success the email data leave as a navigation
     * event.
     */
    fun reportError() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val emailData = sendSummaryFeedbackUseCase(
                articleId = articleId,
                articleUrl = article.value?.url,
            )
            navigateTo(NavTarget.Email(emailData))
        }
    }

    /**
     * Tracks the hide with the feed position and the snacks flag before the repository switch is
     * written.
     */
    fun disableSummaries(positionInFeed: Int) {
        viewModelScope.launch {
            adobeTrackingHelper.trackSummaryHide(
                article = article.value,
                index = positionInFeed,
                isSnacksArticle = isSnacksArticle(),
            )
            newsRepository.enableSummaries(false)
        }
    }

    /**
     * Tracks the show with the feed position and the snacks flag before the repository switch is
     * written.
     */
    fun enableSummaries(positionInFeed: Int) {
        viewModelScope.launch {
            adobeTrackingHelper.trackSummaryShow(
                article = article.value,
                index = positionInFeed,
                isSnacksArticle = isSnacksArticle(),
            )
            newsRepository.enableSummaries(true)
        }
    }

    /**
     * True when the loaded ressort has feed items and no teaser among them carries this article's
     * id; false when the ressort or its items are null. Example: teasers a and b with article c
     * gives true.
     */
    private suspend fun isSnacksArticle(): Boolean {
        return newsRepository.loadRessort()?.feedItems
            ?.none { (it as? FeedItem.Teaser)?.id == article.value?.id }
            ?: false
    }

    fun setShowStoryTellingView(showStoryTellingView: Boolean) {
        _showStoryTellingView.update { showStoryTellingView }
    }

    /**
     * Each target is emitted from its own coroutine, so callers need not suspend.
     */
    fun navigateTo(navTarget: NavTarget) {
        viewModelScope.launch {
            _navigationEvent.emit(navTarget)
        }
    }
}
