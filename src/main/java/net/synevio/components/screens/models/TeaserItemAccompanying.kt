/*
 * Teaser model for accompanying articles whose title and background colors come from the feed
 * item's color theme only for SMALL teasers, falling back to app colors otherwise. On tablets it
 * also decides whether a divider is shown.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import net.synevio.components.R
import net.synevio.components.network.model.ABaseArticle
import net.synevio.components.network.model.FeedItem
import net.synevio.components.network.model.TeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper

class TeaserItemAccompanying(
        article: ABaseArticle,
        darkTheme: Boolean,
        feedItem: FeedItem,
        teaserEvents: TeaserEvents?
) : TeaserItemBase(article, darkTheme, teaserEvents, feedItem) {

    override fun getLayoutId() = R.layout.item_teaser_accompanying

    /**
     * A custom font color applies only to SMALL teasers with a non-blank fontColor.
     * Color.parseColor throws IllegalArgumentException on a value it cannot parse.
     */
    override fun getTitleTextColor(context: Context) =
            if (feedItem?.colorTheme?.fontColor.isNullOrBlank() || feedItem?.teaserType != TeaserType.SMALL)
                ContextCompat.getColor(context, R.color.primary)
            else
                Color.parseColor(feedItem.colorTheme?.fontColor)

    /**
     * Same rule as the title color: a blank background color or a non-SMALL type falls back to a
     * resource color, the fill background 2 color in dark mode and permanent white otherwise.
     */
    override fun getBackgroundColor(context: Context, isDarkTheme: Boolean) =
            if (feedItem?.colorTheme?.backgroundColor.isNullOrBlank() || feedItem?.teaserType != TeaserType.SMALL)
                if (isDarkTheme) ContextCompat.getColor(context, R.color.color_fill_background_2) else ContextCompat.getColor(context, R.color.color_fill_permanent_white)
            else
                Color.parseColor(feedItem.colorTheme?.backgroundColor)


    /**
     * Needs a tablet and a feed item; an even position that isn't SINGLE shows it, e.g. position 4
     * with a paired child type gives true while position 3 gives false.
     */
    fun shouldShowDivider(): Boolean {
        if (!LayoutHelper.isTablet()) {
            return false
        }
        val feedItem = feedItem ?: return false
        return feedItem.position % 2 == 0 && feedItem.childPositionType != TeaserHelper.ChildPositionType.SINGLE
    }
}
