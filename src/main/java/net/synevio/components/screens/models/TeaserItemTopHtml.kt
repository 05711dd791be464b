/*
 * Models a top teaser drawn from HTML, taking the markup from the article header instead of the
 * teaser and preparing the author line up front.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.TeaserHelper

class TeaserItemTopHtml(
    article: ApiArticleFull,
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?
) : TeaserItemBase(article, darkTheme, teaserEvents, feedItem),
    GuestLabelSupportingTeaser {

    /**
     * Formatted once during construction, with the application instance as context and the article
     * type passed along.
     */
    val authorsText = TeaserHelper.getAuthors(
        BaseFazApp.instance,
        article.authors,
        article.type
    )

    /**
     * Null when the header or its content is missing.
     */
    val html = article.header?.content?.html

    override fun getLayoutId(): Int {
        return R.layout.item_teaser_top_html
    }

    override val showGuestLabel = article.flags?.isGuestArticle ?: false


}
