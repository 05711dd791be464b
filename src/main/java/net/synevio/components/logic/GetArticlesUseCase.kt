/*
 * Wraps a repository article load in a one-value flow. A null result becomes an empty set, and
 * articles that are equal collapse into one entry.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.synevio.components.entities.article.Article

class GetArticlesUseCase(private val newsRepository: NewsRepository) {
    operator fun invoke(articleIds: List<String>): Flow<Set<Article.Full>> = flow {
        val articles = newsRepository.loadArticles(articleIds)?.toSet() ?: setOf()
        emit(articles)
    }
}
