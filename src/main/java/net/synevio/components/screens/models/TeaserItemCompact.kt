/*
 * Compact article teaser that takes its grid behaviour from a delegated GridSupportingTeaserImpl
 * and can show a guest label.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents

/**
 * Compact-Teaser
 */
class TeaserItemCompact(
    article: ApiArticleFull,
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?,
) : TeaserItemBase(
    article,
    darkTheme,
    teaserEvents,
    feedItem
), GridSupportingTeaser by GridSupportingTeaserImpl(), GuestLabelSupportingTeaser {

    /**
     * True only when flags exist and mark a guest article; missing flags hide the label.
     */
    override val showGuestLabel: Boolean = article.flags?.isGuestArticle == true

    override fun getLayoutId(): Int = R.layout.item_teaser_compact
}
