/*
 * Fetches full articles for a fixed list of ids in one authenticated request, maps them, and emits
 * the resulting list to a collector.
 */
package unnamed

import java.io.IOException
import net.synevio.components.network.model.news.ArticlesRequest

class ArticlesByIdLoader(
    private val ids: List<String>,
    private val config: AppConfigRepository,
    private val tokenProvider: TokenProvider
) {

    /**
     * This emits once on every handled path. On success it emits the mapped list. It emits null
     * when the response has no data or an IOException is thrown, so collectors must handle null.
     * Articles the mapper returns null for are dropped, so three ids can yield two entries. Other
     * exception types are not caught and propagate without any emit.
     */
    suspend fun load(collector: FlowCollector2) {
        val list: ArrayList<FullArticle>? = try {

            val request = ArticlesRequest(ids)

            val api = config.apiService(false)

            val token = tokenProvider.token()

            val response = api.getArticles(request, token)

            val articles = response.data

            if (articles != null) {
                val result = ArrayList<FullArticle>()
                for (full in articles) {
                    val article = ArticleMapper2.mapFullArticle(full)
                    if (article != null) result.add(article)
                }
                result
            } else {
                null
            }
        } catch (e: IOException) {
            AppLogger3.logErrorWithThrowable(config, "getArticles failed", e)
            AppLogger3.recordException(e)
            null
        }
        collector.emit(list)
    }
}
