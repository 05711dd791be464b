/*
 * Pairs a full article with a comment count that may be null.
 */
package net.synevio.components.screens.ressorts.state

import net.synevio.components.entities.article.Article

data class ArticleWithCommentCount(
    val article: Article.Full,
    val commentCount: Int?
)
