/*
 * Reports an error in an article summary to the news repository, then builds a contact email whose
 * recipient, subject and body come from app string resources, with the article URL formatted into
 * the body.
 */
package net.synevio.components.logic

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.EmailData
import net.synevio.components.logic.models.SummaryFeedback

class SendSummaryFeedbackUseCase(
    private val newsRepository: NewsRepository
) {

    suspend operator fun invoke(
        articleId: String,
        articleUrl: String?
    ): EmailData {
        // The email data is built only after this suspend call returns; if the call throws, no
        // EmailData is returned.
        newsRepository.sendArticleSummaryFeedback(
            SummaryFeedback(
                articleId,
                SummaryFeedback.FeedbackType.ERROR_REPORT
            )
        )
        return EmailData(
            setOf(BaseFazApp.instance.getString(R.string.contact_to)),
            BaseFazApp.instance.getString(R.string.contact_subject),
            BaseFazApp.instance.getString(R.string.article_summary_error_email_body, articleUrl)
        )
    }
}
