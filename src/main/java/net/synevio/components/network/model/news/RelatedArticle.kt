/*
 * Related article that forwards its id, title and optional introduction to ABaseArticle.
 */
package net.synevio.components.network.model.news

class RelatedArticle(
    id: String,
    title: String,
    introduction: String?
) : ABaseArticle(id, title, introduction)
