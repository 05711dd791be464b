/*
 * Computes the top gap of each feed row from its layout, the previous row's layout, its position,
 * the device's tablet flag and grid span count, and the user's personalisation setting.
 * getItemOffsets reads both layout ids from the adapter items and passes them to getMarginTop. The
 * if-else chain there is checked in order, so earlier rules win over later ones. Only
 * LinearLayoutManager lists are decorated; GridLayoutManager is a subclass, which is why span
 * counts matter.
 */
package net.synevio.components.util.views

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import net.synevio.components.R
import net.synevio.components.network.model.FeedItem
import net.synevio.components.network.model.TeaserType
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.models.DetailItemBase
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.myfaz.assistant.AssistantItem
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeedItemDecoration : RecyclerView.ItemDecoration(), KoinComponent {

    private val userPreferences by inject<UserPreferences>()

    private fun getCurrentLayoutId(currentItem: Any): Int {
        return when (currentItem) {
            is DetailItemBase -> currentItem.layoutId
            is TeaserItemBase -> currentItem.layoutId
            is TeaserItemAd -> currentItem.layoutId
            is FeedItemBase -> currentItem.layoutId
            else -> -1
        }
    }

    /**
     * Same as getCurrentLayoutId but also knows AssistantItem, and takes null for the first row,
     * which gives -1. An AssistantItem as the current row therefore gets -1.
     */
    private fun getPreviousLayoutId(previousItem: Any?): Int {
        return when (previousItem) {
            is DetailItemBase -> previousItem.layoutId
            is TeaserItemBase -> previousItem.layoutId
            is TeaserItemAd -> previousItem.layoutId
            is FeedItemBase -> previousItem.layoutId
            is AssistantItem -> previousItem.layoutId
            else -> -1
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // Any other layout manager gets no offset at all.
        if(parent.layoutManager !is LinearLayoutManager)
            return

        val adapter = parent.adapter as MVPRecyclerAdapter<*>
        val itemPosition = parent.getChildAdapterPosition(view)
        // Unbound views and positions past the item list get no offset.
        if (itemPosition < 0 || itemPosition >= adapter.items.size) return

        // fetch view type of current or preceding view
        val currentItem = adapter.items[itemPosition]
        val previousItem: Any? = if (itemPosition > 0) adapter.items[itemPosition -1] else null

        val currentLayoutId = getCurrentLayoutId(currentItem)
        val previousLayoutId = getPreviousLayoutId(previousItem)
        // Only feed-backed items carry a teaser type and grid side; for others this is null, which
        // fails the compact test and the grid-edge tests.
        val currentFeedItem = (currentItem as? FeedItemBase)?.feedItem

        val resources = view.context.resources
        outRect.top = getMarginTop(currentFeedItem, currentLayoutId, previousLayoutId, resources, itemPosition).toInt()
    }

    private fun getMarginTop(currentFeedItem: FeedItem?, currentLayoutId: Int, previousLayoutId: Int, res: Resources, childPosition: Int): Float {
        val isTablet: Boolean = LayoutHelper.isTablet
        val spanCount = LayoutHelper.feedSpanCount
        val isTwoSpanGrid: Boolean = (spanCount == 2)
        val isSixSpanGrid: Boolean = (spanCount == 6)

        // The compact layout alone is not enough: the feed item's teaser type must also be
        // COMPACT, otherwise the later rules apply.
        return if(currentLayoutId == R.layout.item_teaser_compact && currentFeedItem?.teaserType == TeaserType.COMPACT){
            res.getDimension(R.dimen.spacing_10)
        }else if(currentLayoutId == R.layout.item_teaser_ad && childPosition == 0 ||
                previousLayoutId == R.layout.item_teaser_ad && childPosition == 1) {
            // An ad at the top, or the row right below an ad at the top, sits flush. For example,
            // an ad at 0 and a teaser at 1 both get 0.
            0f
        } else if (currentLayoutId == R.layout.item_teaser_ad) {
            res.getDimension(R.dimen.spacing_20)
        } else if (previousLayoutId == R.layout.item_teaser_ad) {
            // Any other row that follows an ad gets the small gap.
            res.getDimension(R.dimen.spacing_10)
        } else if (childPosition == 0
                || (isTwoSpanGrid && childPosition == 1 && currentFeedItem?.childPositionSide == TeaserHelper.ChildPositionSide.RIGHT)
                || (isSixSpanGrid && childPosition == 1 && currentFeedItem?.childPositionSide == TeaserHelper.ChildPositionSide.CENTER)
                || (isSixSpanGrid && childPosition == 2 && currentFeedItem?.childPositionSide == TeaserHelper.ChildPositionSide.RIGHT)) {
            // Cells of the first grid row are flush: position 0, the right cell at 1 in a two-span
            // grid, and the center at 1 and right at 2 in a six-span grid.
            0f
        } else if (previousLayoutId == R.layout.item_teaser_snacks_slider && !userPreferences.showPersonalisation) {
            // After a snacks slider shown without personalisation, the gap is spacing_20 whatever
            // the current layout is.
            res.getDimension(R.dimen.spacing_20)
        } else {
            when (currentLayoutId) {
                R.layout.item_sub_section -> res.getDimension(R.dimen.spacing_40)
                R.layout.item_teaser_comment_slider -> 0f
                R.layout.item_teaser_fullscreen -> 0f
                // A snacks slider gets a gap only when personalisation is on.
                R.layout.item_teaser_snacks_slider -> if(userPreferences.showPersonalisation) {
                    res.getDimension(R.dimen.spacing_30)
                } else {
                    0f
                }
                // Default teaser: spacing_20 after a compact teaser, on any tablet, or after
                // another default teaser on a phone. On phones it gets spacing_40 after a top
                // teaser and is flush otherwise.
                R.layout.item_teaser_default -> when(previousLayoutId){
                    R.layout.item_teaser_compact -> res.getDimension(R.dimen.spacing_20)
                    else -> when{
                            (isTablet) -> res.getDimension(R.dimen.spacing_20)
                            ( !(isTablet) && previousLayoutId == R.layout.item_teaser_default) -> res.getDimension(R.dimen.spacing_20)
                            (previousLayoutId == R.layout.item_teaser_top) -> res.getDimension(R.dimen.spacing_40)
                            else -> 0f}
                }
                R.layout.item_teaser_theme_package,
                R.layout.item_teaser_theme_package_html -> 0f
                // On tablets, consecutive accompanying teasers sit flush; in every other case the
                // gap is spacing_40.
                R.layout.item_teaser_accompanying -> when {
                        (isTablet && previousLayoutId == R.layout.item_teaser_accompanying) -> 0f
                    else -> res.getDimension(R.dimen.spacing_40) }
                // A top teaser directly below an assistant row is flush. This only works because
                // getPreviousLayoutId recognises AssistantItem.
                R.layout.item_teaser_top -> when {
                        (previousLayoutId == R.layout.item_assistant) -> 0f
                    else -> res.getDimension(R.dimen.spacing_40) }
                else -> res.getDimension(R.dimen.spacing_40)
            }
        }
    }
}
