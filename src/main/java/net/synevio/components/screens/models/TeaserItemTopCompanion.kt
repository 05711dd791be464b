/*
 * Models a teaser with its own fixed layout, where the guest label follows the article flags, the
 * context-menu margin follows applyMargin, and teaser text is shown only on tablets.
 */
package net.synevio.components.screens.models

import android.content.Context

import net.synevio.components.R
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper

class TeaserItemTopCompanion(
    article: ApiArticleFull,
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?,
    val applyMargin: Boolean = false
) : TeaserItemBase(article, darkTheme, teaserEvents, feedItem),
    GuestLabelSupportingTeaser {

    override val showGuestLabel = article.flags?.isGuestArticle ?: false


    override fun getLayoutId(): Int {
        return R.layout.item_teaser_top_companion
    }

    /**
     * Makes the same choice as TeaserItemTop.getContextMenuMargin, but keyed on applyMargin
     * instead of embeddedInBundle.
     */
    fun getContextMenuMargins(context: Context): Int {
        return if (applyMargin) {
            context.resources.getDimensionPixelSize(R.dimen.space_x_large_negative)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.spacing_0)
        }
    }

    /**
     * Checked on every call rather than stored when the model is built.
     */
    fun showTeaserText(): Boolean {
        return LayoutHelper.isTablet()
    }

}
