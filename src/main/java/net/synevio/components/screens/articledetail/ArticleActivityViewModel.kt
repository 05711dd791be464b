/*
 * Backs an article detail pager. It loads a list of full articles once on creation, publishes
 * them, and tracks which one is selected. Selecting a page, by position or by article, updates the
 * title and the floating action button state, checks bookmark and comment status in coroutines,
 * records reading history and sends tracking. The bookmark, comment, audio, share and summary
 * handlers read the selected article and either act or raise a feature wall; the wall's buttons
 * then route to purchase, registration or login and clear the wall. The screen must set
 * dialogActions, navigationActions and toastActions before they are used, since loading, news
 * updates and several handlers call them.
 */
package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.localytics.androidx.Localytics
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.extensions.normalizeRessortName
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.logic.models.AppConfiguration
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.FabData
import net.synevio.components.logic.models.FabEvent
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.main.INewsUpdateEvents
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.AppRatingHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.NetworkHelper
import net.synevio.components.util.NewsUpdateHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.ShareHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.showAudioPlayerFromArticle
import net.synevio.components.util.iap.IAPManager

open class ArticleActivityViewModel(articleIds: List<String>,
                                    private val appConfigRepository: AppConfigRepository,
                                    protected val newsRepository: NewsRepository,
                                    private val bookmarksRepository: BookmarksRepository,
                                    private val readingHistoryRepository: ReadingHistoryRepository,
                                    protected val audioPlayerManager: AudioPlayerManager,
                                    private val shareHelper: ShareHelper,
                                    protected val adobeTrackingHelper: AdobeTrackingHelper,
                                    protected val adobeTargetHelper: AdobeTargetHelper,
                                    private val networkHelper: NetworkHelper,
                                    private val appRatingHelper: AppRatingHelper,
                                    private val paywallHelper: PaywallHelper,
                                    private val iapManager: IAPManager,
                                    private val loginHelper: LoginHelper,
                                    private val newsUpdateHelper: NewsUpdateHelper,
                                    startArticleId: String? = null,
) : BaseViewModel(), INewsUpdateEvents {

    /**
     * Read once at construction from the app-wide config. The subscribe button and the toolbar
     * purchase both depend on its subscribeButton entry.
     */
    private val playConfiguration: AppConfiguration.GooglePlay = BaseFazApp.instance.config.googlePlay

    /**
     * Subclasses override this to move the read mark from selection to reaching the article's end;
     * see selectArticle and onArticleEndReached.
     */
    open val useFullScreenHeader: Boolean = false

    /**
     * Set by the hosting screen; any call before that throws because these are lateinit.
     * loadArticles may call toastActions as soon as the first load fails.
     */
    lateinit var dialogActions: DialogActions
    lateinit var navigationActions: INavigationActions
    lateinit var toastActions: ToastActions

    /**
     * Filled from the feature config only after the first article load returns, so summaries
     * report unavailable until then.
     */
    private var articleSummaryEnabled = false
    /**
     * Holds the latest known comment state for the selected article; onCommentClick reads it to
     * decide whether to show the disabled dialog.
     */
    private var commentingEnabled = false
    /**
     * Blocks a second bookmark toggle while one is still running; it is reset in a finally block,
     * so a failure cannot leave it stuck.
     */
    private var loadingBookmark = false

    // The pager's start article; an id not in the list starts on the first page.
    protected var initialPosition: Int = articleIds.indexOf(startArticleId).coerceAtLeast(0)

    /**
     * Started eagerly with false, so the subscribe button stays hidden until the repository
     * answers.
     */
    val hasFPlusSubscription: StateFlow<Boolean> = userStateRepository.hasFazPlusSubscription().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * True only for users without the subscription and only when the config has a subscribeButton;
     * for example, no subscription and a configured button gives true, while a subscriber always
     * gets false.
     */
    val showSubscribeButton: StateFlow<Boolean> = hasFPlusSubscription
        .map { hasSubscription -> !hasSubscription && playConfiguration.subscribeButton != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Replay of one keeps the latest list, and its replayCache serves as the current list for
     * position lookups and reloads. With DROP_OLDEST, emit never suspends; it just replaces the
     * held list.
     */
    private val _articles: MutableSharedFlow<List<Article.Full>> = MutableSharedFlow<List<Article.Full>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val articles: SharedFlow<List<Article.Full>> = _articles.asSharedFlow()

    private val _selectedArticle: MutableStateFlow<Article.Full?> = MutableStateFlow(null)
    val selectedArticle: StateFlow<Article.Full?> = _selectedArticle.asStateFlow()

    private val _selectedPosition: MutableStateFlow<Int> = MutableStateFlow(0)
    val selectedPosition: StateFlow<Int> = _selectedPosition.asStateFlow()

    /**
     * Cache of summaries by article id, so a second summary tap on the same article opens without
     * loading again. It lives as long as the view model.
     */
    private val articleSummaries = mutableMapOf<String, String>()

    private val _title: MutableStateFlow<String> = MutableStateFlow("")
    val title: StateFlow<String> = _title

    /**
     * Starts visible and collapsed with no audio, bookmark or comments. selectArticle and the
     * click handlers change single fields through copy inside update.
     */
    private val _fabData = MutableStateFlow(FabData(fabVisible = true, canScrollToTop = false, expanded = false, audioAvailable = false, bookmarked = false, commentingEnabled = false, commentsCount = null, showGiftButton = false))
    val fabData: StateFlow<FabData> = _fabData.asStateFlow()

    private val _showCommentOption: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showCommentOption: StateFlow<Boolean> = _showCommentOption

    val loggedIn: StateFlow<Boolean> = userStateRepository.isLoggedIn().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * The name is blanked while logged out. Unlike the eager flows above, this one only runs while
     * the UI collects it.
     */
    val userName: StateFlow<String> = combine(userStateRepository.getUserName(), loggedIn) { name, isLoggedIn ->
        if (isLoggedIn) name else ""
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Written by onUpdateBadgeCount and refreshed again in onResume.
     */
    private val _badgeCount = MutableStateFlow(0)
    val badgeCount: StateFlow<Int> = _badgeCount.asStateFlow()

    private val _scrollToTop = MutableStateFlow(false)
    val scrollToTop: StateFlow<Boolean> = _scrollToTop.asStateFlow()

    private val _showStoryTellingView = MutableStateFlow(false)
    val showStoryTellingView: StateFlow<Boolean> = _showStoryTellingView.asStateFlow()

    /**
     * Null means no wall. Handlers that refuse an action set it, and the wall buttons or
     * onBottomSheetDismissed clear it.
     */
    private val _showFeatureWall = MutableStateFlow<FeatureWallType?>(null)
    val showFeatureWall: StateFlow<FeatureWallType?> = _showFeatureWall.asStateFlow()

    /**
     * Empty hooks for subclasses to add tracking; trackArticleRead runs at the end of
     * onSelectedArticleRead.
     */
    open fun trackSummarySeen() {}

    open fun trackArticleRead() {}

    init {
        // Registered here and removed in onCleared, so the news repository events span the whole
        // view model life.
        newsRepository.addNewsUpdateEvents(this)
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.w(this@ArticleActivityViewModel, "Loading articles failed", throwable)
        }
        // Loading runs first. The feature config collection only begins after loadArticles returns
        // and never completes on its own, so it must stay last in this coroutine. A failure in
        // loading is logged and also skips the config collection.
        viewModelScope.launch(exceptionHandler) {
            loadArticles(articleIds)

            appConfigRepository.featureConfig.collectLatest { config ->
                articleSummaryEnabled = config?.articleSummaryEnabled == true
            }
        }
    }

    /**
     * If the position is out of range, or no list is loaded yet, null is passed on, which clears
     * the selected article; the position is still stored.
     */
    open fun selectArticle(position: Int) {
        updatePosition(position)
        articles.replayCache.firstOrNull()?.getOrNull(position).let {
            selectArticle(it)
        }
    }

    protected fun updatePosition(position: Int) {
        _selectedPosition.value = position
    }

    override fun onUpdateBadgeCount(count: Int) {
        _badgeCount.value = count
    }

    /**
     * Shows a toast for news reported through the update helper callback registered in onStart.
     */
    override fun onNewsUpdated(count: Int) {
        toastActions.onNewsUpdated(count)
    }

    open fun onPersonalizedBadgeClick() {}

    protected fun setFabVisible(visible: Boolean) {
        _fabData.update { fabData -> fabData.copy(fabVisible = visible) }
    }

    /**
     * Read marking only happens here when useFullScreenHeader is false; otherwise
     * onArticleEndReached does it.
     */
    protected fun selectArticle(article: Article.Full?) {
        _selectedArticle.value = article
        if (article == null) return

        // With a toolbar logo configured, the title stays as it was; otherwise it shows the
        // department, or an empty string when that is null.
        if (BaseFazApp.instance.config.ui.articleToolbarLogo == null) {
            _title.value = article.department ?: ""
        }

        // Bookmark state is only asked for a logged-in user. It waits for the first result that is
        // not Loading, and anything other than a Success holding true counts as not bookmarked.
        if (loggedIn.value) {
            viewModelScope.launch {
                val bookmarked = (bookmarksRepository.isBookmarked(article.id).first { it !is AppResult.Loading } as? AppResult.Success)?.data == true
                _fabData.update { fabData -> fabData.copy(bookmarked = bookmarked) }
            }
        }
        // Audio is offered for articles with audio info and for podcast articles.
        _fabData.update { fabData -> fabData.copy(audioAvailable = article.audioInfo != null || article.isPodcastArticle) }
        appRatingHelper.setArticleWasRead()

        // Runs in its own coroutine because it suspends on the config and on the comment info
        // request.
        viewModelScope.launch {
            setCommentInformation(article)
        }

        if (!useFullScreenHeader) {
            onSelectedArticleRead()
        }

        postArticleSelectionTracking(article)
    }

    /**
     * Uses the article selected at call time, so a page change before this call marks the new
     * page, not the old one.
     */
    fun onSelectedArticleRead() {
        val selectedArticle = selectedArticle.value ?: return

        // The history steps run in order: mark as read with the department, add to history, then
        // refresh the history. The regwall count only changes for articles flagged as regwall
        // relevant.
        viewModelScope.launch {
            readingHistoryRepository.markArticleAsRead(selectedArticle.id, selectedArticle.department.orEmpty())
            readingHistoryRepository.addArticleToHistory(selectedArticle.id)
            readingHistoryRepository.updateReadingHistory()
            // only track REGWALL-content for limit-regwall-paywall
            if (selectedArticle.isRegwallRelevant) {
                paywallHelper.readArticleForRegistrationPaywallAndShowLeftCount(selectedArticle.id)
            }
        }

        trackArticleRead()
    }

    /**
     * The Localytics category joins the normalized keyword and an optional normalized subressort.
     * If they normalize to politik and inland, the result is article_politik_inland; with no
     * subressort it is article_politik.
     */
    open fun postArticleSelectionTracking(article: Article.Full) {
        localyticsHelper.trackArticleOpened(article)

        val normalizedSubDepartment = article.trackingData?.subressort?.normalizeRessortName()
        val subDepartmentSuffix = if (normalizedSubDepartment == null) "" else "_$normalizedSubDepartment"
        val department = article.trackingData?.keyword?.normalizeRessortName().orEmpty()

        trackArticleForLocalytics("article_$department$subDepartmentSuffix", article)
        trackPageForAdobe(article)
    }

    /**
     * Track for Adobe
     */
    open fun trackPageForAdobe(article: Article.Full) {
        // Falls back to the article id when the tracking data has no Adobe page name.
        val pageName = article.trackingData?.adobeData?.page?.name ?: article.id
        adobeTrackingHelper.trackPage(article, pageName)
    }

    /**
     * Hides the comment option and stops when the feature is off. Otherwise it takes the article's
     * own flag first, then replaces it with the server answer; if that request returns null, the
     * article flag stands and the FAB is left unchanged. A missing commentsEnabled counts as
     * false. When the two disagree, for example article true and server false, the article is
     * loaded again with true passed.
     */
    private suspend fun setCommentInformation(article: Article.Full) {
        val config = appConfigRepository.featureConfig.first()
        val commentsFeatureEnabled = config?.commentsFeatureEnabled == true
        _showCommentOption.value = commentsFeatureEnabled
        if (!commentsFeatureEnabled) return

        val oldState = article.isCommentingEnabled
        commentingEnabled = oldState

        val commentInfo = newsRepository.getCommentInfoForArticle(article.id) ?: return
        val newState = commentInfo.commentsEnabled ?: false
        commentingEnabled = newState
        _fabData.update { fabData -> fabData.copy(commentingEnabled = commentingEnabled, commentsCount = commentInfo.commentCount) }
        if (oldState == newState) return

        LoggingHelper.d(this, "Refresh article since status for isCommentingEnabled has changed")
        newsRepository.loadArticle(article.id, true)
    }

    /**
     * Returns early when Localytics tracking is off. Authors are joined with a comma and a space,
     * so two authors A and B give "A, B". The view date is set on every tracked call.
     */
    private fun trackArticleForLocalytics(department: String, article: Article.Full) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return

        if (department.isNotBlank()) {
            Localytics.setProfileAttribute("Last Category Viewed", department)
        }

        if (!article.authors.isNullOrEmpty()) {
            val authors = StringBuilder()

            article.authors?.forEach {
                if (authors.isNotEmpty()) {
                    authors.append(", ")
                }

                authors.append(it.name)
            }

            if (authors.isNotEmpty()) {
                Localytics.setProfileAttribute("Last Article Viewed Writer", authors.toString())
            }
        }

        Localytics.setProfileAttribute("Last Article Viewed Date", Date())
    }

    /**
     * Does nothing without a configured product id; the fallback URL is optional.
     */
    fun subscribeFPlusFromToolbar() {
        val productId = playConfiguration.subscribeButton?.productId ?: return
        val fallbackUrl = playConfiguration.subscribeButton?.fallbackUrl
        subscribeFPlus(TrackingIapSource.ARTICLE_DETAIL_TOOLBAR, productId, fallbackUrl)
    }

    /**
     * The purchase flow needs the current activity; with none, this returns before launching. When
     * purchaseProduct reports false and a fallback URL exists, that URL opens in a web view
     * instead.
     */
    private fun subscribeFPlus(trackingIapSource: TrackingIapSource, productId: String, fallbackUrl: String?) {
        val currentActivity = (BaseFazApp.currentActivity?.get() ?: return)

        viewModelScope.launch {
            val result = iapManager.purchaseProduct(
                productId = productId,
                activity = currentActivity,
                source = trackingIapSource,
                article = selectedArticle.value
            )
            if (!result && fallbackUrl != null) {
                LoggingHelper.w(this@ArticleActivityViewModel, "IAP flow not started, fall back to open $fallbackUrl")
                WebViewActivity.showUrl(currentActivity, fallbackUrl)
            }
        }
    }

    fun toggleFabState() {
        _fabData.update { fabData -> fabData.copy(expanded = !fabData.expanded) }
    }

    /**
     * Collapses the FAB first, so a tap always closes the menu even when it is then ignored.
     * Logged-out users get the bookmark feature wall instead of a request.
     */
    fun onBookmarkClick() {
        _fabData.update { fabData -> fabData.copy(expanded = false) }

        if (loadingBookmark) return

        if (!loggedIn.value) {
            _showFeatureWall.value = FeatureWallType.BOOKMARK
            return
        }

        val selectedArticle = selectedArticle.value ?: return

        loadingBookmark = true
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.w(this@ArticleActivityViewModel, "Updating bookmark failed", throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            try {
                // Reads the bookmark state when the coroutine runs, not when the tap happened.
                // The repository's flows run when collected; their first answer that is no longer Loading ends the call.
                val result = if (fabData.value.bookmarked) {
                    bookmarksRepository.removeBookmark(selectedArticle.id).first { it !is AppResult.Loading }
                } else {
                    adobeTrackingHelper.trackBookmarked(selectedArticle, true)
                    bookmarksRepository.addBookmark(selectedArticle).first { it !is AppResult.Loading }
                }

                // Flipped only after the repository call returns a success. A thrown error or an error result skips the flip.
                if (result is AppResult.Success) {
                    _fabData.update { fabData -> fabData.copy(bookmarked = !fabData.bookmarked) }
                }
            } finally {
                loadingBookmark = false
            }
        }
    }

    fun onCommentClick(fromToolbar: Boolean) {
        _fabData.update { fabData -> fabData.copy(expanded = false) }
        // Tracking runs before any check, so refused taps are counted too.
        adobeTrackingHelper.trackReaderOpinionButton(selectedArticle.value, fromToolbar)

        // Uses the state last set by setCommentInformation. That may still be the previous
        // article's value if its coroutine has not finished.
        if (!commentingEnabled) {
            dialogActions.onShowCommentDialogFeatureDisabled()
            return
        }

        val selectedArticle = selectedArticle.value ?: return
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.w(this@ArticleActivityViewModel, "Opening comments failed", throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            // Access to the article's required permission is checked before login, so a user
            // without access sees the subscription wall even when logged out.
            if (!userStateRepository.isAccessGranted(selectedArticle.requiredPermission).first()) {
                _showFeatureWall.value = FeatureWallType.COMMENT_REQUIRE_SUBSCRIPTION
                return@launch
            }
            if (!loggedIn.value) {
                _showFeatureWall.value = FeatureWallType.COMMENT_REQUIRE_LOGIN
                return@launch
            }
            // The comment page URL is the middleware base URL, then the fixed path, then the
            // article id.
            navigationActions.openCommentaryWebsite(networkHelper.getMiddlewareUrl() + "Comments/getCommentWebView/${selectedArticle.id}")
        }
    }

    /**
     * The player needs a BaseActivity; if the current activity is missing or of another type, the
     * tap only collapses the FAB.
     */
    fun onAudioPlayerClick() {
        _fabData.update { fabData -> fabData.copy(expanded = false) }

        viewModelScope.launch {
            val activity = BaseFazApp.currentActivity?.get() as? BaseActivity<*>
            if (activity != null) {
                startAudioPlayback(activity)
            }
        }
    }

    /**
     * Starts a fresh player when the selected article is not the one the player holds; otherwise
     * the tap toggles between pause and play.
     */
    private fun startAudioPlayback(baseActivity: BaseActivity<*>) {
        val selectedArticle = selectedArticle.value ?: return

        if (preconditionsForStartingPlaybackFulfilled(selectedArticle)) {
            showAndStartAudioPlayer(baseActivity, selectedArticle)
            return
        }

        if (audioPlayerManager.isPlaying.get()) {
            audioPlayerManager.pause()
            return
        }

        audioPlayerManager.play()
    }

    // true if the selected article is not the one already loaded in the temporary playlist
    private fun preconditionsForStartingPlaybackFulfilled(article: Article.Full): Boolean {
        // Example: a non-podcast article with a prepared, showing player, the same id and the TEMP
        // playlist gives false, so the tap only toggles playback. Any one of these differing gives
        // true.
        return article.isPodcastArticle ||
               !audioPlayerManager.isPrepared ||
               !audioPlayerManager.isShowing.get() ||
               article.id != audioPlayerManager.currentArticleId ||
               audioPlayerManager.currentPlaylistId != "TEMP"
    }

    /**
     * The TEMP playlist id passed here is the one preconditionsForStartingPlaybackFulfilled
     * compares against.
     */
    open fun showAndStartAudioPlayer(activity: BaseActivity<*>, article: Article.Full, podcastTrackingFlags: Int = 0) {
        TrackingHelper.prepareTtsPlayedTracking("article view")
        audioPlayerManager.showAudioPlayerFromArticle(article, "TEMP", activity, true, podcastTrackingFlags)
    }

    fun onShareClick() {
        _fabData.update { fabData -> fabData.copy(expanded = false) }

        val selectedArticle = selectedArticle.value ?: return
        viewModelScope.launch {
            shareHelper.share(selectedArticle)
        }
    }

    /**
     * Collapses the FAB, then checks the AI summary permission before using the cache or loading.
     */
    fun onSummaryClick() {
        _fabData.update { fabData -> fabData.copy(expanded = false) }

        val selectedArticle = selectedArticle.value ?: return
        viewModelScope.launch {
            // Summaries require the AI summary permission regardless of the article.
            if (!userStateRepository.isAccessGranted(FazPermission.AI_SUMMARY).first()) {
                _showFeatureWall.value = FeatureWallType.SUMMARY
                return@launch
            }

            val readySummary = articleSummaries[selectedArticle.id]
            if (readySummary != null) {
                navigationActions.openSummary(selectedArticle.id, selectedArticle.tag, selectedArticle.title, readySummary)
                return@launch
            } else {
                // Collects until the flow ends. Null values are skipped; each non-null value is
                // cached and opens the summary screen.
                newsRepository.loadArticleSummary(selectedArticle.id).collectLatest { summary ->
                    if (summary != null) {
                        articleSummaries[selectedArticle.id] = summary
                        navigationActions.openSummary(selectedArticle.id, selectedArticle.tag, selectedArticle.title, summary)
                    }
                }
            }
        }
    }

    /**
     * True only if the feature config enabled summaries and the selected article reports one
     * available; false while nothing is selected.
     */
    fun selectedArticleHasSummaryAvailable(): Boolean {
        return articleSummaryEnabled && selectedArticle.value?.summaryAvailable == true
    }

    /**
     * Reloads only the selected article with true passed to loadArticle, swaps it into the current
     * list, and selects it again so the title, FAB state and tracking are rebuilt.
     */
    open fun reload(context: Context, stayOnSelectedArticle: Boolean) {
        val selectedArticleId = selectedArticle.value?.id ?: return

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.w(this@ArticleActivityViewModel, "Reloading article failed", throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            val article = newsRepository.loadArticle(selectedArticleId, true)
            // A null result leaves the list as it is and shows the failure toast.
            if (article == null) {
                toastActions.onLoadingArticleFailed()
                return@launch
            }

            val updatedArticles = articles.replayCache.firstOrNull()
            updatedArticles ?: return@launch

            val articleIndex = updatedArticles.indexOfFirst { it.id == article.id }
            updatedArticles.toMutableList().apply {
                this[articleIndex] = article
                updateArticles(this)
                // the article needs to be set up again, when the article gets reloaded
                selectArticle(article)
            }
        }

        // Runs right away, before the launched reload finishes: for a podcast article, the
        // player's podcast audio info is cleared.
        val selectedArticle = selectedArticle.value ?: return
        if (selectedArticle.isPodcastArticle) {
            audioPlayerManager.setPodcastAudioInfo(null)
        }
    }

    /**
     * Autoplay starts only when nothing is playing or paused, the article is a podcast and the
     * user's autoplay setting is on.
     */
    fun startPodcastForAudio(activity: BaseActivity<*>, article: Article.Full) {
        viewModelScope.launch {
            if (audioPlayerManager.isPlayingOrPaused() || !article.isPodcastArticle) {
                return@launch
            }

            if (!settingsRepository.autoplayPodcast().first()) {
                return@launch
            }

            showAndStartAudioPlayer(activity, article, 1)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The news update callback lives from onStart to onStop, so update toasts only arrive
        // while the screen is started.
        newsUpdateHelper.addNewsUpdateCallback(this)
    }

    /**
     * Refreshes the badge count and logs out the user if a forced logout is pending.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.w(this@ArticleActivityViewModel, "Refreshing state failed", throwable)
        }
        // The badge takes the repository's current updated news count. A pending forced logout
        // then logs the user out and shows the dialog.
        viewModelScope.launch(exceptionHandler) {
            _badgeCount.update { newsRepository.updatedNewsCount.first() }
            if (userStateRepository.shouldForceLogout().first()) {
                logoutAndShowDialog()
            }
        }
    }

    private suspend fun logoutAndShowDialog() {
        // The user name is read before logout runs, so the dialog gets it whatever logout changes.
        val userName = userStateRepository.getUserName().first()
        loginHelper.logout(audioPlayerManager)
        dialogActions.onShowForceLogout(userName)
    }

    override fun onStop(owner: LifecycleOwner) {
        newsUpdateHelper.removeNewsUpdateCallback(this)
        super.onStop(owner)
    }

    override fun onCleared() {
        // Pairs with the registration made in init.
        newsRepository.removeNewsUpdateEvents(this)
        super.onCleared()
    }

    /**
     * When the purchase result is false, the PUR offer's CTA link opens instead, if there is an
     * offer with such a link.
     */
    fun onSubscribePur(activity: Activity, productId: String) {
        viewModelScope.launch {
            val result = iapManager.purchaseProduct(
                productId = productId,
                activity = activity,
                source = TrackingIapSource.PUR_LAYER,
                article = null,
            )
            if (result) return@launch

            // IAP flow not started, so open the link of the offer instead
            paywallHelper.getPurOffer()?.ctaLink?.let { url ->
                navigationActions.openUrl(url)
            }
        }
    }

    /**
     * Events from pages other than the selected one are ignored, so neighbouring pages kept by the
     * pager cannot change the scroll-to-top state.
     */
    fun onArticleContentVisible(articleId: String, articleContentVisible: Boolean) {
        if (articleId == selectedArticle.value?.id) {
            _fabData.update { fabData -> fabData.copy(canScrollToTop = articleContentVisible) }
        }
    }

    /**
     * Counterpart to selectArticle: with the full-screen header, an article counts as read only
     * when its end is reached.
     */
    fun onArticleEndReached() {
        if (useFullScreenHeader) {
            onSelectedArticleRead()
        }
    }

    /**
     * Separate from read marking; this only adds the selected id to the viewed articles.
     */
    fun currentArticleViewed() {
        val selectedArticle = selectedArticle.value ?: return
        viewModelScope.launch {
            readingHistoryRepository.addToViewedArticles(selectedArticle.id)
        }
    }

    /**
     * Implemented by the screen to show the forced logout dialog and the comments-disabled dialog.
     */
    interface DialogActions {
        fun onShowForceLogout(userName: String)
        fun onShowCommentDialogFeatureDisabled()
    }

    /**
     * Navigation requests from this view model; the feature wall buttons use openLoginScreen and
     * openRegistrationDialog.
     */
    interface INavigationActions {
        fun openLoginScreen(source: LoginTrackingSource)
        fun openCommentaryWebsite(url: String)
        fun openRegistrationDialog(source: LoginTrackingSource)
        fun openSummary(articleId: String, tag: String?, title: String?, summary: String)
        fun openUrl(url: String)
    }

    /**
     * onLoadingArticleFailed comes from the initial load and from reload; onNewsUpdated comes from
     * the news update callback.
     */
    interface ToastActions {
        fun onLoadingArticleFailed()
        fun onNewsUpdated(count: Int)
    }

    /**
     * Maps each FAB event to its handler; Gift does nothing here.
     */
    fun onFabEvent(event: FabEvent) {
        when (event) {
            FabEvent.ToggleState -> toggleFabState()
            FabEvent.ToggleBookmark -> onBookmarkClick()
            FabEvent.OpenComments -> onCommentClick(fromToolbar = false)
            FabEvent.Listen -> onAudioPlayerClick()
            FabEvent.Share -> onShareClick()
            FabEvent.ScrollToTop -> onScrollToTopClick()
            FabEvent.Gift -> Unit
        }
    }

    /**
     * Sends a true then false pulse 100 ms apart. A StateFlow drops a value equal to the current
     * one, so resetting to false lets the next tap be seen again.
     */
    private fun onScrollToTopClick() {
        viewModelScope.launch {
            _scrollToTop.emit(true)
            delay(100)
            _scrollToTop.emit(false)
        }
    }

    /**
     * All publishing goes through here, so the replay cache stays the single current list.
     */
    protected suspend fun updateArticles(articles: List<Article.Full>) {
        _articles.emit(articles)
    }

    /**
     * An empty id list returns without publishing, so collectors see no list. A null result is
     * published as an empty list and, like an empty result, shows the failure toast; otherwise the
     * initial page is selected on the main thread.
     */
    protected suspend fun loadArticles(articleIds: List<String>) {
        if (articleIds.isEmpty()) return

        val loadedArticles = newsRepository.loadArticles(articleIds.toList())
        updateArticles(loadedArticles ?: emptyList())

        if (loadedArticles.isNullOrEmpty()) {
            toastActions.onLoadingArticleFailed()
        } else {
            // select the article at the initial position once the articles are loaded
            withContext(Dispatchers.Main) {
                selectArticle(initialPosition)
            }
        }
    }

    fun setShowStoryTellingView(showStoryTellingView: Boolean) {
        _showStoryTellingView.value = showStoryTellingView
    }

    /**
     * Passing null hides the wall, the same as onBottomSheetDismissed.
     */
    fun showFeatureWall(featureWallType: FeatureWallType?) {
        _showFeatureWall.value = featureWallType
    }

    /**
     * Routes by the wall on show: subscription walls start a purchase, and login-type walls open
     * registration with a matching source. With no wall shown it returns early; in every other
     * case the wall is cleared afterwards.
     */
    fun onFeatureWallPrimaryButtonClick() {
        when (_showFeatureWall.value ?: return) {
            FeatureWallType.SUMMARY -> triggerFPlusIap(TrackingIapSource.FEATURE_WALL_SUMMARY)
            FeatureWallType.LISTEN -> triggerFPlusIap(TrackingIapSource.FEATURE_WALL_LISTEN)
            FeatureWallType.BOOKMARK -> navigationActions.openRegistrationDialog(LoginTrackingSource.BOOKMARKS)
            FeatureWallType.COMMENT_REQUIRE_SUBSCRIPTION -> triggerFPlusIap(TrackingIapSource.FEATURE_WALL_COMMENTS)
            FeatureWallType.COMMENT_REQUIRE_LOGIN -> navigationActions.openRegistrationDialog(LoginTrackingSource.UNKNOWN)
            FeatureWallType.FOLLOW,
            FeatureWallType.PERSONALIZED -> navigationActions.openRegistrationDialog(LoginTrackingSource.SNACKS_FOLLOW_AUTHORS)
            // Raised by other screens only (profile, gift, premium audio).
            else -> Unit
        }
        onBottomSheetDismissed()
    }

    /**
     * Takes the first offer's product from the default paywall config and its CTA URL as the
     * fallback. A missing config or an empty offer list ends without a purchase.
     */
    private fun triggerFPlusIap(trackingIapSource: TrackingIapSource) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.w(this@ArticleActivityViewModel, "Starting IAP failed", throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            val paywallConfig = appConfigRepository.defaultPaywallConfig.firstOrNull() ?: return@launch
            val productId = paywallConfig.offers.firstOrNull()?.productId ?: return@launch
            val fallbackUrl = paywallConfig.ctaUrl

            subscribeFPlus(trackingIapSource, productId, fallbackUrl)
        }
    }

    /**
     * Same routing as the primary button, but always to the login screen; both comment walls use
     * the UNKNOWN source. The wall is then cleared.
     */
    fun onFeatureWallLoginClick() {
        when (_showFeatureWall.value ?: return) {
            FeatureWallType.SUMMARY -> navigationActions.openLoginScreen(LoginTrackingSource.SUMMARY)
            FeatureWallType.LISTEN -> navigationActions.openLoginScreen(LoginTrackingSource.AUDIO_PLAYER)
            FeatureWallType.PERSONALIZED,
            FeatureWallType.FOLLOW -> navigationActions.openLoginScreen(LoginTrackingSource.SNACKS_FOLLOW_AUTHORS)
            FeatureWallType.BOOKMARK -> navigationActions.openLoginScreen(LoginTrackingSource.BOOKMARKS)
            FeatureWallType.COMMENT_REQUIRE_SUBSCRIPTION -> navigationActions.openLoginScreen(LoginTrackingSource.UNKNOWN)
            FeatureWallType.COMMENT_REQUIRE_LOGIN -> navigationActions.openLoginScreen(LoginTrackingSource.UNKNOWN)
            else -> Unit
        }
        onBottomSheetDismissed()
    }

    fun onBottomSheetDismissed() {
        _showFeatureWall.value = null
    }
}
