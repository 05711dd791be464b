/*
 * Pairs one article id with one author id as a stored link.
 */
package net.synevio.components.persistence.model

data class DbArticleAuthor(
    val articleId: String,
    val authorId: String,
)
