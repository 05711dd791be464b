/*
 * Backs an article detail screen that shows an article either as a loaded web URL or as wrapped
 * header HTML, exposing everything as flows. The screen feeds articles into onArticlesUpdated
 * while refreshing is true. That call picks the matching article, formats its publish time and
 * runs prepare, which chooses URL or HTML by article type and then clears refreshing.
 * setUrlAndQueryParams adds app, dark mode, font size and access token parameters before
 * publishing the URL. Other methods handle summary toggles with tracking, error feedback by email,
 * image viewing and one-shot navigation events.
 */
package net.synevio.components.screens.articledetail

import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.extensions.isSystemDarkModeActive
import net.synevio.components.logic.CacheImagesUseCase
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.logic.SendSummaryFeedbackUseCase
import net.synevio.components.logic.models.FontScale
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.html.HtmlHelper

@Suppress("LongParameterList")
class ArticleWebViewModel(
    private val articleId: String,
    val hideReadingTime: Boolean,
    private val fromSnacks: Boolean,
    private val sendSummaryFeedbackUseCase: SendSummaryFeedbackUseCase,
    private val cacheImagesUseCase: CacheImagesUseCase,
    private val newsRepository: NewsRepository,
    private val readingHistoryRepository: ReadingHistoryRepository,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val dateHelper: DateHelper,
) : BaseViewModel() {

    /**
     * Has no replay or buffer, so an event emitted while no collector is active is dropped.
     */
    private val _navigationEvent = MutableSharedFlow<NavTarget>()
    val navigationEvent: SharedFlow<NavTarget> = _navigationEvent.asSharedFlow()

    private val _url = MutableStateFlow<String?>(null)
    val url: StateFlow<String?> = _url.asStateFlow()

    private val _html = MutableStateFlow<String?>(null)
    val html: StateFlow<String?> = _html.asStateFlow()

    /**
     * Starts true so the first onArticlesUpdated call is processed; prepare sets it to false,
     * which blocks later updates until setRefreshing(true).
     */
    private val _refreshing = MutableStateFlow(true)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    /**
     * Holds load progress from 0f to 1f as reported by webChromeClient.
     */
    private val _progress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress.asStateFlow()

    private val _article = MutableStateFlow<Article.Full?>(null)
    val article: StateFlow<Article.Full?> = _article.asStateFlow()

    private val _publishTime = MutableStateFlow<String?>(null)
    val publishTime: StateFlow<String?> = _publishTime.asStateFlow()

    /**
     * Lazily starts loading on the first subscriber and keeps running for the view model's
     * lifetime; it is null until the first value arrives.
     */
    val summary = newsRepository.loadArticleSummary(articleId)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * WhileSubscribed stops the upstream when no one collects; it reads false until a value
     * arrives.
     */
    val summariesEnabled = newsRepository.areSummariesEnabled()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Does nothing unless refreshing is true. If no article has this id, the article becomes null
     * and prepare just clears refreshing.
     */
    fun onArticlesUpdated(articles: List<Article.Full>) {
        if (!refreshing.value) return
        _article.update {
            articles.find {
                it.id == articleId
            }?.copy(
                fromSnacks = fromSnacks
            )
        }
        // Reads the article value set just above, so both dates come from the newly matched
        // article.
        _publishTime.update {
            dateHelper.getPublishedDate(_article.value?.publishedAt, _article.value?.updatedAt)
        }
        viewModelScope.launch {
            prepare()
        }
    }

    private suspend fun prepare() {
        // Without an article there is nothing to render, but refreshing must still end so the
        // screen stops its indicator.
        val article = (_article.value) ?: run {
            _refreshing.update { false }
            return
        }
        // html content of header, shown for external multimedia articles or as fallback without url
        val headerHtmlContent = (article.header as? ContentElement.HtmlContent)?.html

        // Only for storytelling and scribble the external content setting is checked
        val showExternalContent = ((article.type == ArticleType.SCRIBBLE) || (article.type == ArticleType.STORYTELLING)) && settingsRepository.showExternalContent().first()

        // The branches are checked in order and only the first match applies. An article that
        // matches none leaves both url and html unset.
        if (showExternalContent) {
            setUrlAndQueryParams(article)
        } else if ((article.type == ArticleType.INTERACTIVE) || (article.type == ArticleType.TICKAROO)) {
            setUrlAndQueryParams(article)
        } else if (article.type == ArticleType.EXTERNAL_MULTIMEDIA && !headerHtmlContent.isNullOrBlank()) {
            _html.update { HtmlHelper.wrapContent(headerHtmlContent) }
        } else if (article.contentElements?.any { it is ContentElement.Twitter } == true) {
            // Articles with twitter elements are displayed via their external url, in favor of html content.
            if (!article.url.isNullOrBlank()) {
                setUrlAndQueryParams(article)
            } else if (!headerHtmlContent.isNullOrBlank()) {
                // Without url fall back to the header html
                _html.update { HtmlHelper.wrapContent(headerHtmlContent) }
            }
        }
        _refreshing.update { false }
    }

    /**
     * Every early return leaves url unchanged or sets it raw, so callers must not assume the
     * parameters were added.
     */
    private suspend fun setUrlAndQueryParams(article: Article.Full) {
        val urlString = article.url
        if (urlString == null) {
            // Nothing to load without url
            return
        }
        // A string that fails the URL check is published unchanged, without any query parameters.
        if (URLUtil.isValidUrl(urlString).not()) {
            _url.update { urlString }
            return
        }
        val uriBuilder = Uri.parse(urlString).buildUpon()
        // Add query param communicating app name
        uriBuilder.appendQueryParameter(
            "app-name",
            BaseFazApp.instance.config.communication.urlQueryParameterApp
        )

        // Add query parameter app in dark-mode or not
        val configuration = BaseFazApp.instance.resources.configuration
        uriBuilder.appendQueryParameter(
            "darkmode",
            configuration.isSystemDarkModeActive().toString()
        )
        // add query parameter fontsize according to fontScale in settings
        val fontScale = settingsRepository.getFontScale().first()
        // Maps each font scale to a fixed size value; for example LARGE is sent as fontsize=13.
        val fontSizeQueryParameter = when (fontScale) {
            FontScale.EXTRA_SMALL -> "10"
            FontScale.SMALL -> "11"
            FontScale.MEDIUM -> "12"
            FontScale.LARGE -> "13"
            FontScale.EXTRA_LARGE -> "14"
        }
        uriBuilder.appendQueryParameter("fontsize", fontSizeQueryParameter)

        // Add premium tokens, if user is allowed to read paid content and tokens are not already added to the url
        val parameterNames = Uri.parse(urlString).queryParameterNames
        // With access granted, both the in-app premium token and the share token are appended,
        // each under its own parameter name.
        val isAccessGranted = userStateRepository.isAccessGranted(FazPermission.READ_PAID_CONTENT).first()
        if (isAccessGranted) {
            if (!parameterNames.contains("inapppremium")) {
                uriBuilder.appendQueryParameter("inapppremium", article.tokens?.premiumToken)
            }
            if (!parameterNames.contains("premium")) {
                uriBuilder.appendQueryParameter("premium", article.tokens?.shareToken)
            }
        }

        // Add pur token, if user has a pur subscription and the token is not already added to the url
        val hasPur = userStateRepository.hasPurSubscription().first()
        // The pur token is independent of paid access and can be added alongside the premium
        // tokens.
        if (hasPur && !parameterNames.contains("inapppur")) {
            uriBuilder.appendQueryParameter("inapppur", article.tokens?.purToken)
        }

        _url.update { uriBuilder.build().toString() }
    }

    /**
     * Setting this to true lets the next onArticlesUpdated call run prepare again.
     */
    fun setRefreshing(refreshing: Boolean) {
        _refreshing.update { refreshing }
    }

    /**
     * Progress arrives as a percentage, so for example 45 becomes 0.45.
     */
    val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            _progress.update { newProgress / 100f }
        }
    }

    /**
     * If the feedback use case throws, the handler logs and tracks the exception and no email
     * navigation happens.
     */
    fun reportError() {
        val handler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this@ArticleWebViewModel, "reportError failed", exception)
            LoggingHelper.trackException(exception)
        }
        viewModelScope.launch(handler) {
            val data = sendSummaryFeedbackUseCase(articleId, _article.value?.url)
            navigateTo(NavTarget.Email(data))
        }
    }

    /**
     * Tracks the hide event before turning summaries off, so tracking uses the current article and
     * position.
     */
    fun disableSummaries(positionInFeed: Int) {
        viewModelScope.launch {
            adobeTrackingHelper.trackSummaryHide(
                article = _article.value,
                index = positionInFeed,
                isSnacksArticle = isSnacksArticle()
            )
            newsRepository.enableSummaries(false)
        }
    }

    fun enableSummaries(positionInFeed: Int) {
        viewModelScope.launch {
            adobeTrackingHelper.trackSummaryShow(
                article = _article.value,
                index = positionInFeed,
                isSnacksArticle = isSnacksArticle()
            )
            newsRepository.enableSummaries(true)
        }
    }

    /**
     * Returns true when no teaser in the loaded ressort has this article's id, and also when the
     * feed list is empty. It returns false if the ressort or its feed items are null.
     */
    private suspend fun isSnacksArticle(): Boolean {
        return newsRepository.loadRessort()?.feedItems?.all { feedItem ->
            (_article.value?.id != (feedItem as? FeedItem.Teaser)?.id)
        } ?: false
    }

    /**
     * Caches the single image first, then emits the gallery navigation event.
     */
    fun openImage(image: Image) {
        cacheImagesUseCase(listOf(image))
        navigateTo(NavTarget.Gallery)
    }

    /**
     * Records the view under the constructor's article id, so it works even before the article has
     * loaded.
     */
    fun onArticleViewed() {
        viewModelScope.launch {
            readingHistoryRepository.addToViewedArticles(articleId)
        }
    }

    /**
     * Emits on viewModelScope so non-suspending callers can trigger navigation; with no active
     * collector the event is lost.
     */
    fun navigateTo(navTarget: NavTarget) {
        viewModelScope.launch {
            _navigationEvent.emit(navTarget)
        }
    }
}
