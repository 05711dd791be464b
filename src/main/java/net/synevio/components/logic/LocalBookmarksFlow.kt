/*
 * Turns a flow of bookmarked article id results into a flow of full articles, mapping each
 * upstream value through LocalBookmarksMapCollector on collection.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.models.AppResult

internal class LocalBookmarksFlow(
    private val upstream: Flow<AppResult<List<String>>>,
    private val repository: BookmarksRepository,
) : Flow<List<Article.Full>?> {

    override suspend fun collect(collector: FlowCollector<List<Article.Full>?>) {
        upstream.collect(
            collector = LocalBookmarksMapCollector(collector, repository)
        )
    }
}
