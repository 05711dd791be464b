/*
 * Teaser model for a breaking news article that supplies its layout, a fixed image ratio and the
 * author line built by TeaserHelper.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ApiArticleBase
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.TeaserHelper

class TeaserItemBreakingNews(
    article: ApiArticleBase,
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?
) : TeaserItemBase(article, darkTheme, teaserEvents, feedItem) {

    override fun getLayoutId(): Int = R.layout.item_teaser_breaking_news

    /**
     * 0.5625 is 9/16, the same ratio Bildplatz uses outside tablet portrait.
     */
    val imageRatio = 0.5625f

    val authorsText = TeaserHelper.getAuthors(BaseFazApp.instance, article.authors, article.type)
}
