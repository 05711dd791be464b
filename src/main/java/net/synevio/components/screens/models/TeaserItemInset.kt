/*
 * Inset teaser model that only supplies its layout and delegates grid behaviour to
 * GridSupportingTeaserImpl; the inset slider also creates it to fill placeholder slots.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.ApiArticleBase
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents

class TeaserItemInset(
    article: ApiArticleBase,
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?
) : TeaserItemBase(
    article,
    darkTheme,
    teaserEvents,
    feedItem
), GridSupportingTeaser by GridSupportingTeaserImpl() {

    override fun getLayoutId(): Int = R.layout.item_teaser_inset

}
