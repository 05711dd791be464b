/*
 * Small variant of the video teaser that keeps all TeaserItemVideo behavior and swaps only the
 * layout; the videos sub-section uses it for every child after the first.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.ABaseArticle
import net.synevio.components.network.model.FeedItem
import net.synevio.components.screens.TeaserEvents

class TeaserItemVideoSmall(article: ABaseArticle, darkTheme: Boolean, feedItem: FeedItem, teaserEvents: TeaserEvents?) :
    TeaserItemVideo(article, darkTheme, feedItem, teaserEvents) {

    override fun getLayoutId() = R.layout.item_teaser_video_small
}
