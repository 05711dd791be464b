/*
 * Lists where the article screen can navigate: the gallery, another article by id, a URL with the
 * viewer that should open it, or an email built from EmailData.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.logic.models.EmailData

sealed class NavTarget {

    data object Gallery : NavTarget()

    data class Article(val articleId: String) : NavTarget()

    data class Url(val url: String, val urlViewer: UrlViewer) : NavTarget()

    sealed class UrlViewer {

        data class Internal(
            val toolbarTitle: String? = null,
            val withAuthentication: Boolean = false
        ) : UrlViewer()

        data object External : UrlViewer()
    }

    data class Email(val emailData: EmailData) : NavTarget()
}
