package net.synevio.components.entities.feed

import net.synevio.components.entities.article.Article

/**
 * News with few ressorts (sections)
 */
data class News(
    val serverTimestamp: Long,
    val articles: List<Article.Full>,
    val ressorts: List<Ressort>,
    val clob: String?,
    val articlesToKeep: List<String>?,
    val updatedArticlesCount: Int
)
