/*
 * A fullscreen teaser variant of TeaserItemBase that picks its own layout and exposes sizes for
 * binding: a 1.66 ratio on tablets, 0 otherwise, and the screen height within padding.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper

class TeaserItemFullscreen(
    article: ABaseArticle, bookmarked: Boolean, darkTheme: Boolean, feedItem: FeedItem, teaserEvents: TeaserEvents?
) : TeaserItemBase(article, bookmarked, darkTheme, teaserEvents, feedItem) {
    fun getRatio() = if (LayoutHelper.isTablet) 1.66f else 0f
    fun getHeight() = LayoutHelper.getScreenHeight(withinPadding = true)

    override fun getLayoutId() = R.layout.item_teaser_fullscreen
}
