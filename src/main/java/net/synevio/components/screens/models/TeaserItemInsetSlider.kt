/*
 * Paging slider of inset teasers whose child order can follow a ranking returned by
 * snacksDataRepository for logged-in users. updateChildItems reorders the feed items and passes
 * them to the base class. About 100 ms later, updateChildren runs on the main looper, where it
 * pads the children to whole pages and assigns each inset teaser its side in the line.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiTeaserType
import net.synevio.components.network.model.snacks.MarketOfferItems
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper

class TeaserItemInsetSlider(
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?,
    private val ressortId: String?
) : PagingFeedItem(darkTheme, teaserEvents, feedItem, ApiTeaserType.DEFAULT, R.integer.feed_comment_widget_visible_item_count) {

    override fun getLayoutId(): Int = R.layout.item_teaser_inset_slider

    override suspend fun updateChildItems(items: List<ApiFeedItem>) {
        // Only logged-in users get the reordering; everyone else keeps the incoming order.
        val result: List<ApiFeedItem> = if (userStateRepository.isLoggedInForSnacks().first()) {
             val marketOfferItems = snacksDataRepository.reorderMarketOfferItems(
                MarketOfferItems(
                    ressortId = ressortId,
                    itemIds = items.mapNotNull { it.id }
                )
            )

            // A null response or an empty id list both fall back to the original order.
            val itemIds = marketOfferItems?.itemIds?.takeIf { it.isNotEmpty() }

            if (itemIds != null) {
                // Ids missing from the ranking get indexOf -1 and sort first, e.g. ranking [b, a]
                // with items a, b, c gives c, b, a.
                items.sortedWith { f1, f2 -> itemIds.indexOf(f1.id) - itemIds.indexOf(f2.id) }
            } else {
                items
            }
        } else {
            items
        }
        super.updateChildItems(result)

        // Delays the child update by 100 ms on the main thread, so it runs after the base class
        // has handled the new child items.
        Handler(Looper.getMainLooper()).postDelayed({
            updateChildren()
        }, 100)
    }

    fun updateChildren() {
        // The page count and indicator use the size before blank-id children are removed and
        // padding is added.
        updateItemCountPerPage(childItems.size)
        updatePageIndicator(childItems.size)

        val visibleCount =
            BaseFazApp.instance.resources.getInteger(R.integer.feed_snacks_widget_visible_item_count)
        // Never show placeholder
        childItems.removeIf { it.feedItem?.id.isNullOrBlank() }
        // Pads up to a multiple of visibleCount, e.g. 5 children with a count of 3 get one
        // placeholder and become 6.
        while (childItems.size % visibleCount != 0) {
            // Add a placeholder to keep the order
            val placeHolderArticle = TeaserItemInset(
                article = ApiArticleFull(
                    "0",
                    null,
                    null
                ),
                darkTheme = darkTheme.get(),
                feedItem = ApiFeedItem(),
                teaserEvents = null
            )
            childItems.add(placeHolderArticle)
        }

        childItems.forEachIndexed { index, fazBase ->
            if (fazBase is TeaserItemInset) {
                // On phones every inset teaser gets a null position, which marks it as standing
                // alone.
                val position = if (!LayoutHelper.isTablet()) {
                    null
                } else {
                    // With a count of 3, index 3 is LEFT, 4 is CENTER and 5 is RIGHT; with a count
                    // of 1, the 0 branch matches first, so every teaser is LEFT.
                    when (index % visibleCount) {
                        0 -> TeaserHelper.ChildPositionSide.LEFT
                        visibleCount - 1 -> TeaserHelper.ChildPositionSide.RIGHT
                        else -> TeaserHelper.ChildPositionSide.CENTER
                    }
                }
                fazBase.setPositionInLine(position)
            }
        }
    }

    /**
     * The RecyclerView margin is the teaser margin minus spacing_15, both in pixels.
     */
    fun getHorizontalMarginForRV(context: Context): Int {
        return context.resources.getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin) -
                context.resources.getDimensionPixelSize(R.dimen.spacing_15)
    }

    fun getBackgroundColor(context: Context): Int {
        // Editorial content is drawn on a transparent background; other content gets grey900, in
        // its dark or light variant depending on the current theme.
        return if (feedItem?.isEditorialContent == true) context.resources.getColor(android.R.color.transparent, null)
        else {
            if (darkTheme.get()) context.resources.getColor(R.color.grey900Dark, null)
            else context.resources.getColor(R.color.grey900Light, null)
        }
    }

}
