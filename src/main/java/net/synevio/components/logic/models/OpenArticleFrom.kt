/*
 * Says whether an article is loaded from the API or local storage; both carry its id.
 */
package net.synevio.components.logic.models

sealed class OpenArticleFrom {
    abstract val articleId: String

    data class API(override val articleId: String) : OpenArticleFrom()

    data class LocalStorage(override val articleId: String) : OpenArticleFrom()
}
