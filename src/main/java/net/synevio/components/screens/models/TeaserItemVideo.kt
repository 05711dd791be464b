/*
 * Models a video teaser with a fixed layout and a fixed 9/16 image ratio on every device; the
 * class is open so that other teaser models can extend it.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.news.ApiArticleBase
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents

open class TeaserItemVideo(
    article: ApiArticleBase,
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?
) : TeaserItemBase(article, darkTheme, teaserEvents, feedItem) {

    // 16:9
    val imageRatio = 0.5625f

    override fun getLayoutId(): Int {
        return R.layout.item_teaser_video
    }

}
