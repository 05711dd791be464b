/*
 * Teaser model for the more-content layout, with grid behaviour delegated to
 * GridSupportingTeaserImpl; it also exposes an authors line and a guest-label flag.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.TeaserHelper

class TeaserItemMoreContent(
    article: ApiArticleFull,
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?
) : TeaserItemBase(
    article,
    darkTheme,
    teaserEvents,
    feedItem
), GridSupportingTeaser by GridSupportingTeaserImpl(), GuestLabelSupportingTeaser {

    override fun getLayoutId(): Int = R.layout.item_teaser_more_content
    /**
     * Both values are fixed at construction; the guest label shows only when flags is present and
     * isGuestArticle is true.
     */
    val authorsText = TeaserHelper.getAuthors(BaseFazApp.instance, article.authors, article.type)
    override val showGuestLabel = article.flags?.isGuestArticle == true
}
