/*
 * Builds the list model for a top teaser, picking its image ratio and image URL by whether the
 * device is a tablet and its margins by whether it is embedded in a bundle. The tablet check and
 * screen width are read once when the model is constructed, so the stored values do not follow
 * later changes.
 */
package net.synevio.components.screens.models

import android.content.Context

import net.synevio.components.R
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper

class TeaserItemTop(
    article: ApiArticleFull,
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?,
    val embeddedInBundle: Boolean = false
) : TeaserItemBase(article, darkTheme, teaserEvents, feedItem),
    GuestLabelSupportingTeaser {

    /**
     * A missing flags object counts as not a guest article.
     */
    override val showGuestLabel = article.flags?.isGuestArticle ?: false

    // 21:9 on tablets, 16:9 otherwise
    val imageRatio =
        if (LayoutHelper.isTablet()) 0.42857143f else 0.5625f

    /**
     * Null when the teaser or its image is absent; the image is requested at the same ratio as
     * imageRatio and sized to the screen width.
     */
    val url = article.teaser?.image?.getUrl(
            if (LayoutHelper.isTablet()) ApiImage.Ratio.TWENTY_ONE_BY_NINE else ApiImage.Ratio.SIXTEEN_BY_NINE,
            LayoutHelper.screenWidth
        )

    /**
     * An embedded teaser gets the negative large space and a standalone one gets spacing_0, both
     * in pixels.
     */
    fun getContextMenuMargin(context: Context): Int {
        return if (embeddedInBundle) {
            context.resources.getDimensionPixelSize(R.dimen.space_x_large_negative)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.spacing_0)
        }

    }

    /**
     * Zero when embedded in a bundle; otherwise the default teaser margin plus the top-teaser
     * extra margin, summed in pixels.
     */
    fun getHorizontalMargin(context: Context): Int {
        return if (embeddedInBundle) {
            0
        } else {
            context.resources.getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin) +
                context.resources.getDimensionPixelSize(R.dimen.top_teaser_extra_margin)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.item_teaser_top
    }
}
