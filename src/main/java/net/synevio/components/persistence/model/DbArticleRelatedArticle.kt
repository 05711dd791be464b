/*
 * Pairs two article ids as one plain row that links an article to a related one.
 */
package net.synevio.components.persistence.model

data class DbArticleRelatedArticle(
  val fullArticleId: String,
  val relatedArticleId: String,
)
