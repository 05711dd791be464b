/*
 * Sets the top gap of each row in a detail-article list from that row's layout and the layout of
 * the row before it. Layout ids are read from the adapter's items; items that are neither detail
 * nor teaser items map to -1 and get the default gap.
 */
package net.synevio.components.util.views

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import net.synevio.components.R
import net.synevio.components.screens.models.DetailItemBase
import net.synevio.components.screens.models.TeaserItemBase

/**
 * Item decoration for detail article content.
 */
class ContentItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position (negative) gets no offset.
        if (itemPosition < 0) return

        // The adapter must be an MVPRecyclerAdapter, otherwise this cast throws.
        val adapter = parent.adapter as MVPRecyclerAdapter<*>
        if (itemPosition >= adapter.items.size) return

        val resources = view.context.resources

        // fetch view type of current or preceding view
        val currentLayoutId = getLayoutId(adapter.items[itemPosition])
        val previousLayoutId = if (itemPosition > 0) {
            getLayoutId(adapter.items[itemPosition - 1])
        } else {
            /* unknown */
            null
        }

        // Default gap is spacing_30. Only the first matching branch below applies, so position 0
        // and any row after related articles are always flush, whatever their own layout.
        var marginTop = resources.getDimension (R.dimen.spacing_30).toInt()
        when {
            itemPosition == 0 -> marginTop = 0
            previousLayoutId == R.layout.item_detail_related_articles -> marginTop = 0
            currentLayoutId == R.layout.item_detail_header -> marginTop = 0
            currentLayoutId == R.layout.item_detail_gallery -> marginTop = resources.getDimension(R.dimen.spacing_40).toInt()
            currentLayoutId == R.layout.item_detail_audio -> marginTop = resources.getDimension(R.dimen.spacing_40).toInt()
            currentLayoutId == R.layout.item_detail_interactive -> marginTop = resources.getDimension(R.dimen.spacing_40).toInt()
            currentLayoutId == R.layout.item_detail_image_landscape-> marginTop = resources.getDimension(R.dimen.spacing_40).toInt()
            currentLayoutId == R.layout.item_detail_ad -> {
                // Ad rows keep the default gap unless they have no child or their first child is
                // GONE, so an unfilled ad leaves no blank space. The view must be a ViewGroup for
                // this cast.
                val xView = view as ViewGroup
                //no spacing if the ad is not visible / is gone
                if(xView.childCount == 0 || xView.getChildAt(0).visibility == View.GONE) {
                    marginTop = 0
                }
            }
            currentLayoutId == R.layout.item_sub_section -> marginTop = resources.getDimension(R.dimen.spacing_80).toInt()
            currentLayoutId == R.layout.item_detail_topic_follow -> marginTop = 0
            currentLayoutId == R.layout.item_detail_related_articles -> marginTop = 0
            currentLayoutId == R.layout.item_detail_external_content_hint -> marginTop = resources.getDimension(R.dimen.spacing_10).toInt()
        }

        outRect.top = marginTop

    }

    /**
     * Null or unknown items give -1, which matches none of the layout checks, so such a row gets
     * only the position-based rules or the default gap.
     */
    private fun getLayoutId(item: Any?): Int {
        return if (item is DetailItemBase) {
            item.layoutId
        } else if(item is TeaserItemBase) {
            item.layoutId
        } else{
            /* unknown */
            -1
        }
    }
}
