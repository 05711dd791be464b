/*
 * Groups one article with its authors, header, body elements, related articles and user comments;
 * each of these may be null, and a null list is a separate state from an empty one.
 */
package net.synevio.components.persistence.model

data class DbArticleWithRelations(
    val article: DbArticle,

    val authors: List<DbAuthor>?,

    val header: DbContentElement?,

    val contentElements: List<DbContentElement>?,

    val relatedArticles: List<DbArticle>?,
    
    val userComments: List<DbUserComment>?,
)
