/*
 * Looks up comment info for many articles concurrently and maps each article ID to its comment
 * count, or to null.
 */
package net.synevio.components.logic

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetCommentCountsUseCase(private val newsRepository: NewsRepository) {
    /**
     * Inside coroutineScope, a failing lookup cancels the other lookups and rethrows to the
     * caller.
     */
    suspend operator fun invoke(articleIds: Set<String>): Map<String, Int?> = coroutineScope {
        articleIds.map { articleId ->
                async {
                    val info = newsRepository.getCommentInfoForArticle(articleId)
                    val commentsEnabled = info?.commentsEnabled
                    val commentCount = info?.commentCount?.toInt()
                    // For example, commentsEnabled true with commentCount 12 gives 12, while false
                    // or missing info gives null even when a count exists.
                    if (commentsEnabled == true) commentCount else null
                }
            }
            .awaitAll()
            .let { articleIds.zip(it).toMap() }
    }
}
