/*
 * Teaser model for a related article, built without a feed item, so TeaserItemBase gets only the
 * article, theme and events.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.ABaseArticle
import net.synevio.components.screens.TeaserEvents

class TeaserItemRelatedArticle(
        article: ABaseArticle,
        darkTheme: Boolean,
        teaserEvents: TeaserEvents?
) : TeaserItemBase(article, darkTheme, teaserEvents) {

    override fun getLayoutId() = R.layout.item_teaser_related
}
