/*
 * Fetches the reading history through the repository's API and turns it into a loading state. A
 * successful response with an article list becomes a succeeded state holding the valid articles.
 * An empty body, a failed response or an I/O error ends in a state built with null.
 */
package unnamed

import java.io.IOException
import net.synevio.components.network.model.readinghistory.ApiReadingHistoryResponse

internal suspend fun CoroutineScope3.loadReadingHistory(
    repository: AppConfigRepository,
): ArticleLoadingState {
    try {
        val response = repository.api(forceRefresh = false).getReadingHistory()
        if (response.isSuccess) {
            val body = response.body as ApiReadingHistoryResponse?
            val history = body?.articles
            if (history != null) {
                val articles = history.mapNotNull { article ->
                    val id = article.id
                    val title = article.title
                    // Articles with a missing or blank id or title are dropped, so three articles
                    // with one blank title yield two items.
                    if (id.isNullOrBlank() || title.isNullOrBlank()) {
                        null
                    } else {
                        ReadingHistoryItem(id = id,
                            title = title,
                            tag = article.tag,
                            image = article.image?.let(ImageMapper::toImageModel),
                            accessType = mapAccessType(article.accessType))
                    }
                }
                return ArticleLoadingState.LoadSucceeded(articles)
            }
            AppLog.logger.tag(this.javaClass.simpleName)
            AppLog.logger.log(null, "loadReadingHistory: body is empty")
        }
    } catch (exception: IOException) {
        AppLogger3.logErrorWithThrowable(this, "Failed to load history", exception)
        AppLogger3.recordException(exception)
    }
    // Reached after an unsuccessful response with no log, after an empty body is logged, or after
    // an IOException is logged and recorded.
    return ArticleLoadingState(null)
}
