/*
 * Backs an article summary screen. It builds the subtitle and bullet lines from the passed text,
 * loads the full article for tracking and the article flow, and exposes any stored summary
 * feedback as a state flow. The UI calls reportError and onFeedbackHelpful, and email requests go
 * back to the caller through the onEvent callback rather than through a flow.
 */
package net.synevio.components.screens.articledetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SendSummaryFeedbackUseCase
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.models.EmailData
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LoggingHelper

class SummaryViewModel(
    private val articleId: String, tag: String?, title: String?, summary: String,
    private val onEvent: (Event) -> Unit,
    private val sendSummaryFeedbackUseCase: SendSummaryFeedbackUseCase,
    private val newsRepository: NewsRepository,
    private val trackingRepository: TrackingRepository,
    private val adobeTrackingHelper: AdobeTrackingHelper
) : BaseViewModel() {
    private val _article = MutableStateFlow<Article.Full?>(null)
    val article = _article.asStateFlow()

    /**
     * Null means no feedback is stored for this article, and onFeedbackHelpful only records
     * feedback while this is null.
     */
    val feedbackSent = trackingRepository.getFeedbackForArticleSummary(articleId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val subtitle = "$tag: $title"

    // Each line of the summary is a bullet point; drop the leading dash
    val summary = summary.split('\n').map { it.removePrefix("- ") }

    init {
        viewModelScope.launch {
            // The loaded article is tracked before it is published, so the article flow stays null
            // until loading and both tracking calls finish.
            val article = newsRepository.loadArticle(articleId, false)

            adobeTrackingHelper.trackSummaryOpened(article)
            localyticsHelper.trackEvent("zusammenfassen")

            _article.value = article
        }
    }

    fun reportError() {
        val handler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this@SummaryViewModel, "reportError failed", exception)
            LoggingHelper.trackException(exception)
        }
        // The handler logs and reports any failure of the use case or the callback, so it does not
        // reach the scope unhandled.
        viewModelScope.launch(handler) {
            // The URL is null if the article has not finished loading.
            onEvent(Event.SendEmail(sendSummaryFeedbackUseCase(articleId, article.value?.url)))
        }
    }

    fun onFeedbackHelpful(helpful: Boolean) {
        if (feedbackSent.value == null) {
            adobeTrackingHelper.trackSummaryFeedback(article.value, helpful)
            localyticsHelper.trackEvent(if (helpful) "helpful_yes" else "helpful_no")
            viewModelScope.launch {
                trackingRepository.setArticleSummaryFeedback(articleId, helpful)
            }
        }
    }

    sealed class Event {
        data class SendEmail(val emailData: EmailData) : Event()
    }
}
