/*
 * Maps each id-list result to the matching articles read from the repository's local database,
 * emitting one value downstream per upstream value.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.models.AppResult

internal class LocalBookmarksMapCollector(
    private val collector: FlowCollector<List<Article.Full>?>,
    private val repository: BookmarksRepository
): FlowCollector<AppResult<List<String>>> {

    override suspend fun emit(value: AppResult<List<String>>) {
        val data = when(value) {
            // Loading and error both become null, so downstream cannot tell them apart.
            AppResult.Loading, is AppResult.Error -> null
            is AppResult.Success -> repository.localDataBase.getArticles(value.data.toList())
        }
        collector.emit(data)
    }
}
