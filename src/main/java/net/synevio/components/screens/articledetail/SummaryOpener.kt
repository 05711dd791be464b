package net.synevio.components.screens.articledetail

import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.util.LoggingHelper

/**
 * Stores the loaded summary and opens the summary screen, or logs when none could be loaded.
 */
internal class SummaryOpener(private val model: ArticleActivityViewModel, private val article: ApiArticleFull) {
    suspend operator fun invoke(summary: String?) {
        // A null result is stored as well, under the same article ID.
        model.articleSummaries.put(article.id, summary)
        // Navigation happens only with a loaded summary; otherwise the failure is just logged.
        if (summary != null) {
            model.navigationActions.openSummary(article.id, article.tag, article.title, summary)
        } else {
            LoggingHelper.e(model, "Summary for article with ID ${article.id} could not be loaded.")
        }
    }
}
