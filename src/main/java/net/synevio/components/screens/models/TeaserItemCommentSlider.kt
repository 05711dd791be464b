/*
 * Paging teaser for commentary feed items; after its children change it refreshes the items per
 * page and the page indicator on the main thread.
 */
package net.synevio.components.screens.models

import android.os.Handler
import android.os.Looper
import net.synevio.components.R
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiTeaserType
import net.synevio.components.screens.TeaserEvents

/**
 * Paging-Teaser für Kommentare
 */
class TeaserItemCommentSlider(
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?,
) : PagingFeedItem(
    darkTheme,
    teaserEvents,
    feedItem,
    ApiTeaserType.COMMENTARY,
    R.integer.feed_comment_widget_visible_item_count
) {

    override fun getLayoutId(): Int = R.layout.item_teaser_comment_slider

    override suspend fun updateChildItems(items: List<ApiFeedItem>) {
        super.updateChildItems(items)
        // Posted 100 ms later on the main looper, after super has replaced childItems; both calls
        // read childItems.size when the post runs, not when it was queued.
        Handler(Looper.getMainLooper()).postDelayed({
            updateItemCountPerPage(childItems.size)
            updatePageIndicator(childItems.size)
        }, 100)
    }
}
