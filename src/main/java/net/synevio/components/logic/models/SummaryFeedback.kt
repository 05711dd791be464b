/*
 * Pairs an article ID with a feedback kind; error reports are the only kind.
 */
package net.synevio.components.logic.models

data class SummaryFeedback(
    val articleId: String,
    val feedbackType: FeedbackType
) {
    enum class FeedbackType {
        ERROR_REPORT
    }
}
