/*
 * Feed item for a ressort introduction block that exposes a title, plain text and optional wrapped
 * HTML from the feed item's details. It also adds top spacing except when it sits near the start
 * of the feed.
 */
package net.synevio.components.screens.models

import android.content.Context

import net.synevio.components.R
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.html.HtmlHelper

class FeedItemRessortIntroduction(dark: Boolean, item: ApiFeedItem, teaserEvents: TeaserEvents?) :
    FeedItemBase(dark, teaserEvents, item) {

    override fun getLayoutId(): Int {
        return R.layout.item_ressort_introduction
    }

    val title: String = feedItem?.details?.title ?: ""
    val text: String = feedItem?.details?.description ?: ""
    /**
     * An empty or missing HTML body yields an empty string instead of wrapped empty content.
     */
    val html: String = feedItem?.details?.html?.takeIf { it.isNotEmpty() }?.let { HtmlHelper.wrapContent(it) } ?: ""

    fun getTopPadding(context: Context): Int {
        // A missing position counts as 0, so positions 0 and 1 get no padding, and position 2 or
        // later gets spacing_50.
        return when {
            (feedItem?.position ?: 0) < 2 -> {
                // no padding for the topmost modules
                0
            }
            else -> {
                context.resources.getDimensionPixelSize(R.dimen.spacing_50)
            }
        }
    }
}
