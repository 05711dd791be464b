/*
 * Drives the comment and tracking side of an article detail screen. It loads the articles for the
 * given ids and keeps the current article. It exposes entitlement, article and inline-comment
 * state as flows. Construction starts the entitlement flows and launches loadArticles, which
 * publishes its result through feedClicks. After that, setCurrentArticle feeds articleState, asks
 * the remote API for the comment status and sends analytics. The host must assign toastActions,
 * dialogActions and screenActions before loading fails, onResume runs or comments are opened.
 * Between onStart and onStop the repository's listeners list holds this instance, so comment
 * counts arrive through onCountUpdated.
 */
package unnamed

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.localytics.androidx.Localytics
import java.util.Date
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.synevio.FAZ.R
import net.synevio.components.entities.appconfig.FeatureConfig
import net.synevio.components.network.model.comments.CommentInfoResponse
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.faz.NetApplication

class ArticleCommentsViewModel(
    articleIds: List<String>,
    private val userTracker: UserTracker,
    private val featureFlags: FeatureFlags,
    private val readerPreferences: ReaderPreferences,
    private val articleManager: ArticleManager,
    private val articleRepository: ArticleRepository,
    private val articleStore: ArticleStore,
    private val subscriptionManager: SubscriptionManager,
    private val networkMonitor: NetworkMonitor,
    private val analyticsTracker: AnalyticsTracker,
    articleCommentTracker: ArticleCommentsTracker,
    private val onPaywallNavigator: OnboardingOrSubscribeNowPaywallNavigator,
    private val readerState: ReaderState,
    private val articleCommentPermissions: ArticleCommentPermissions,
    private val sessionChecker: SessionChecker,
    appSettings: AppSettings,
) : BaseViewModel(),
    CommentCountListener {

    /**
     * Set to true on the main thread only after loadArticles got a non-empty list, and nothing in
     * this class sets it back.
     */
    var isActive: Boolean = false
    var maybeHasBeenShownAsFullArticle: Boolean = false
    /**
     * Its activity is cast to SingleArticleActivity when article loading fails, so it must be
     * assigned before that point.
     */
    lateinit var toastActions: ToastActions
    /**
     * Read by showLoggedOutDialog on every resume.
     */
    lateinit var dialogActions: DialogActions
    /**
     * Used by openComments and trackOpinionButtonClick from launched coroutines. If it is
     * unassigned, the exception goes only to the debug log.
     */
    lateinit var screenActions: ScreenActions

    private val commentsDispatcher = CommentsDispatcher()
    /**
     * Resolved at construction by casting the application to NetApplication, so any other
     * Application type throws here.
     */
    val premiumService: PremiumService = (AppProvider.application() as NetApplication).services.premium
    val readPaidContentFlow: StateFlow<Boolean>
    val commentingFeature: StateFlow<Boolean>
    val aiSummaryEnabled: StateFlow<Boolean>
    /**
     * Holds the current Article, not a URL. It stays null until setCurrentArticle is called.
     */
    private val articleSourceUrl = MutableStateFlow<Article?>(null)
    val articleState: StateFlow<ArticleScreenState?>

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends, and a collector that subscribes late
     * still receives the most recent article list.
     */
    private val commentActions = MutableSharedFlow<List<Article>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val feedClicks: SharedFlow<List<Article>> = commentActions.asSharedFlow()
    private val mutableCommentsMergeMode = MutableStateFlow(0)
    private val mutableArticleList = LinkedHashMap<String, Article>()
    /**
     * Written by setCurrentArticle, and an empty string stands for an article without a category
     * name.
     */
    private val currentArticleCategory = MutableStateFlow("")
    private val mutableInlineCommentsUiModel = MutableStateFlow(
        InlineCommentsUiModel(false, false, false, false, false, null, true)
    )
    val inlineCommentsUiModel = mutableInlineCommentsUiModel.asStateFlow()

    /**
     * Stays false until refreshCommentingStatus confirms comments both in the feature config and
     * from the server. It gates whether trackOpinionButtonClick opens comments.
     */
    private val mutableIsCommentsEnabled = MutableStateFlow(false)
    private val sessionState: StateFlow<Boolean>
    /**
     * Latest count pushed by the repository through onCountUpdated.
     */
    private val commentCountState = MutableStateFlow(0)
    private val mutableIsPaywallInterceptionEnabled = MutableStateFlow(false)
    private val isReportLoading = MutableStateFlow(false)

    init {
        // Becomes true once the source has a non-null app config.
        val appConfigFlow = articleManager.source.appConfig.map { config -> config != null }
        // Eager sharing with an initial false means any read made before the session answers sees
        // no access.
        readPaidContentFlow = userSession().hasAccess(Entitlement.READ_PAID_CONTENT)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        val premiumBriefings = userSession().hasAccess(Entitlement.PREMIUM_BRIEFINGS)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        commentingFeature = userSession().hasAccess(Entitlement.COMMENTING)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        aiSummaryEnabled = userSession().hasAccess(Entitlement.AI_SUMMARY)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        // combine emits only after all five sources have emitted once. WhileSubscribed(0) stops
        // upstream as soon as the last collector leaves, and the unbounded replay expiry keeps the
        // last state for the next subscriber.
        articleState = combine(
            articleSourceUrl,
            readPaidContentFlow,
            userSession().subscription(),
            premiumBriefings,
            appConfigFlow,
        ) { article, canReadPaidContent, subscription, hasPremiumBriefings, hasAppConfig ->
            ArticleScreenState(article, canReadPaidContent, subscription, hasPremiumBriefings, hasAppConfig)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE), null)

        sessionState = userSession().isLoggedIn()
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        combine(userSession().profile.userId, sessionState) { userId, isLoggedIn ->
            if (isLoggedIn) userId else ""
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE), "")

        // Any exception from loading, including an unassigned lateinit, is only written to the
        // debug log.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> DebugLog.debug(throwable.toString()) }) {
            loadArticles(articleIds)
        }
    }

    /**
     * Called by the repository while this instance is registered between onStart and onStop.
     */
    override fun onCountUpdated(commentCount: Int) {
        commentCountState.value = commentCount
    }

    override fun onErrorCode(errorCode: Int) {
        // Only verifies that toastActions has been set.
        toastActions
    }

    /**
     * Applies only when commentId equals the current article's id, so an update for another id, or
     * any update while no article is set, is ignored.
     */
    fun updateHighlight(commentId: String, watched: Boolean) {
        val article = articleSourceUrl.value
        if (commentId == article?.id) {
            mutableInlineCommentsUiModel.update { it.copy(isHighlightVisible = watched) }
        }
    }

    /**
     * Checks the logged-out state again on every resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> DebugLog.debug(throwable.toString()) }) {
            showLoggedOutDialog()
        }
    }

    /**
     * Does nothing without a current article. The current id is captured before launching, so a
     * later article change does not redirect this call.
     */
    fun openComments() {
        val currentValue = articleSourceUrl.value?.id ?: return
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> DebugLog.debug(throwable.toString()) }) {
            screenActions.openComments(currentValue)
        }

        // Opening comments on paid content drops any pending subscription offer.
        if (articleSourceUrl.value?.isPaidContent == true) {
            subscriptionManager.pendingOffer = null
        }
    }

    /**
     * Collapses the inline panel, sends a click event and then opens comments only if they are
     * enabled.
     */
    fun trackOpinionButtonClick(isToolbar: Boolean) {
        mutableInlineCommentsUiModel.update { it.copy(isExpanded = false) }
        val article = articleSourceUrl.value
        DebugLog.tag(AnalyticsTracker::class.java.simpleName)
        DebugLog.debug("trackReaderOpinionButton: article = ${article?.id}, ${article?.title}")

        val pdata = article?.trackingData?.adobeTracking?.pageData
        // Falls back from the tracking page name to the article id, and to "n/a" when there is no
        // article.
        val pageName = pdata?.pageName ?: if (article != null) article.id else "n/a"
        val pageType = pdata?.pageType ?: "n/a"
        val section = pdata?.section ?: "n/a"
        val data = analyticsTracker.createPageData(article, pageName, pageType, section)
        // The isToolbar flag only changes the subposition. The position is "Body" in both cases.
        val position = if (isToolbar) "Toolbar" else "In-Article"
        data["app.click.position"] = "Body"
        data["app.click.subposition"] = position
        data["app.click.element"] = "Lesermeinungen"
        data["app.click.label"] = "n/a"

        // The event name is the same for toolbar and in-article clicks.
        AnalyticsTracker.trackEvent("Lesermeinungen - Toolbar", data)

        if (mutableIsCommentsEnabled.value) {
            val current = articleSourceUrl.value
            if (current != null) {
                viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> DebugLog.debug(throwable.toString()) }) {
                    screenActions.openComments(current)
                }
            }
        }
    }

    /**
     * Passing null clears articleState's article and skips all loading and tracking.
     */
    fun setCurrentArticle(article: Article?) {
        articleSourceUrl.value = article
        if (article == null) return

        currentArticleCategory.value = article.categoryName ?: ""
        // Runs concurrently with the rest of this method, so comment status may arrive after the
        // tracking below.
        viewModelScope.launch {
            refreshCommentingStatus(article)
        }
        readerState.articleOpened = true
        val current = articleSourceUrl.value
        if (current != null) {
            viewModelScope.launch {
                articleRepository.markAsRead(current)
            }
        }

        val tracker = eventTracker()
        val event = HashMap<String, String>()
        event["Category"] = article.categoryName ?: ""
        event["Pay"] = if (article.paywall != null) "yes" else "no"
        // Blocks the calling thread until canShowPaywall returns.
        val payAllowed = runBlocking(EmptyCoroutineContext) { tracker.canShowPaywall(article) }
        event["Pay allowed"] = if (payAllowed) "yes" else "no"
        tracker.logEvent("article opened", event)

        // Becomes "_" plus the normalized resolved subressort, or "" when absent. For example,
        // keyword "wirtschaft" and subcategory "_finanzen" give "article_wirtschaft_finanzen", and
        // with neither present the value is "article_".
        val subcategory = article.trackingData?.subressort
            ?.let { LocalyticsTracking.resolveCategory(it) }
            ?.let { "_" + Keywords.normalize(it) } ?: ""
        val keyword = article.trackingData?.keyword?.let { Keywords.normalize(it) } ?: ""
        val articleCategory = "article_$keyword$subcategory"
        if (LocalyticsTracking.isEnabled()) {
            if (!articleCategory.isBlank()) {
                Localytics.setProfileAttribute("Last Category Viewed", articleCategory)
            }
            // Author names are joined with ", ", and the attribute is set only when the result is
            // non-empty.
            article.authors?.joinToString { it.name }?.takeIf { it.isNotEmpty() }
                ?.let { writer ->
                    Localytics.setProfileAttribute("Last Article Viewed Writer", writer)
                }

            Localytics.setProfileAttribute("Last Article Viewed Date", Date())
        }

        // If there is an Adobe ID for the article, use it as the page name
        val pageName = article.trackingData?.adobeTracking?.pageData?.pageName ?: article.id
        analyticsTracker.trackPageDefault(article, pageName)
    }

    /**
     * Reads only the first feature config. If the feature is off or the config is null, comments
     * are disabled without a network call.
     */
    private suspend fun refreshCommentingStatus(article: Article) {
        val config: FeatureConfig? = articleManager.source.featureConfig.first()
        val featureEnabled = config?.commentsFeatureEnabled ?: false
        if (!featureEnabled) {
            mutableIsCommentsEnabled.value = false
            return
        }

        val api = articleRepository.remote
        // The request runs on the API's own dispatcher. A null response leaves all comment state
        // unchanged.
        val response: CommentInfoResponse? = withContext(api.dispatcher) { api.getCommentInfo(article.id) }
        if (response != null) {
            // A missing server flag counts as disabled.
            val commentsEnabled = response.commentsEnabled ?: false
            mutableInlineCommentsUiModel.update {
                it.copy(isCommentsEnabled = commentsEnabled, commentCount = response.commentCount)
            }
            mutableIsCommentsEnabled.value = commentsEnabled

            // If the stored article flag differs from the server's, for example stored false but
            // server true, the article is force-refreshed so its copy matches.
            if (article.isCommentingEnabled != commentsEnabled) {
                DebugLog.tag(ArticleCommentsViewModel::class.java.simpleName)
                DebugLog.debug("Refresh article since status for isCommentingEnabled has changed")
                articleRepository.refresh(article.id, true)
            }
        }
    }

    fun dispatchAction(promo: FeatureWallPromo, article: Article) {
        commentsDispatcher.dispatch(promo, article)
    }

    fun toggleExpanded() {
        mutableInlineCommentsUiModel.update { it.copy(isExpanded = !it.isExpanded) }
    }

    /**
     * Listener registration is limited to the started lifecycle window, so counts stop arriving
     * after onStop.
     */
    override fun onStart(owner: LifecycleOwner) {
        articleRepository.listeners.add(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        articleRepository.listeners.remove(this)
    }

    /**
     * An empty id list returns at once without emitting anything.
     */
    private suspend fun loadArticles(articleList: List<String>) {
        if (articleList.isEmpty()) return

        // A null or empty cache result falls back to the remote load of NEWS articles. catch turns
        // a remote exception into null.
        val articles = articleRepository.cache.getArticles(articleList)?.takeIf { it.isNotEmpty() }
            ?: run {
                val api = articleRepository.remote
                flow { emit(api.loadArticles(articleList, ArticleSourceType.NEWS)) }
                    .catch { emit(null) }
                    .first()
            }

        // An empty list is emitted on failure so that collectors always get a result before the
        // failure toast.
        commentActions.emit(articles ?: emptyList())

        if (articles.isNullOrEmpty()) {
            val activity = toastActions.activity as SingleArticleActivity
            Toast.makeText(activity, R.string.loading_failed_article, Toast.LENGTH_LONG).show()
            return
        }

        // Switches to Main before setting the public flag.
        withContext(Dispatchers.Main) {
            isActive = true
        }
    }

    private suspend fun showLoggedOutDialog() {
        // The user id is read before the check so the confirm callback can pass it on.
        // setCancelable(false) means the dialog can only be closed through OK.
        val userId = userSession().profile.userId.first()
        if (sessionChecker.checkLoggedOut(subscriptionManager)) {
            val activity = dialogActions.activity as SingleArticleActivity
            AlertDialog.Builder(activity)
                .setTitle(R.string.logged_out_message_title)
                .setMessage(R.string.logged_out_message_text)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok) { _, _ -> activity.onLoggedOutConfirmed(userId) }
                .show()
        }
    }
}
