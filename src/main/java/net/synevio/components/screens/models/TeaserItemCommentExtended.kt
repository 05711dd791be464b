/*
 * Teaser model for an extended comment article that only supplies its own layout; all state and
 * behavior come from TeaserItemBase, which also receives the feed item.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.ABaseArticle
import net.synevio.components.network.model.FeedItem
import net.synevio.components.screens.TeaserEvents

class TeaserItemCommentExtended(article: ABaseArticle, darkTheme: Boolean, feedItem: FeedItem, teaserEvents: TeaserEvents?) : TeaserItemBase(article, darkTheme, teaserEvents, feedItem) {

    override fun getLayoutId() = R.layout.item_teaser_comment_extended
}
