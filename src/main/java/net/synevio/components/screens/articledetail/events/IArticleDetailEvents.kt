package net.synevio.components.screens.articledetail.events

import de.renvivex.mvplib.presenter.MVPEvents

import net.synevio.components.network.model.Article

/**
 * Contains events that should be notified about the changing Events
 */
interface IArticleDetailEvents : MVPEvents {

    fun onOpenUrl(url: String)

    /**
     * Passes the whole Article rather than an identifier.
     */
    fun openArticleAsGalleryArticle(article: Article)

}
