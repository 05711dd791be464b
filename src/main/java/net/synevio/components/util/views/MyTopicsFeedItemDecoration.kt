/*
 * Sets the horizontal insets of each row in a list of MyTopicsFeedItem entries. getItemOffsets
 * looks up the row's item in the adapter's current list. An AdobeTarget item gets the default
 * margin on both sides, and a Teaser is passed to the column computation. On tablets that
 * computation counts the teasers directly before the row, and the count modulo the span count
 * picks a wide outer margin or a small inner one.
 */
package net.synevio.components.util.views

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.R
import net.synevio.components.screens.myfaz.mytopics.MyTopicsFeedItem
import net.synevio.components.util.LayoutHelper

class MyTopicsFeedItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets are applied only when the adapter is a ListAdapter; with any other adapter,
        // outRect keeps its incoming values.
        val adapter = parent.adapter as? ListAdapter<MyTopicsFeedItem, *> ?: return
        val position = parent.getChildAdapterPosition(view)
        // A negative position (NO_POSITION) means the view is not bound to an adapter item, so no
        // offsets are set.
        if (position < 0) return

        val item = adapter.currentList.getOrNull(position) ?: return
        val defaultHorizontalMargin = parent.context.resources.getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin)

        when (item) {
            is MyTopicsFeedItem.AdobeTarget -> {
                outRect.left = defaultHorizontalMargin
                outRect.right = defaultHorizontalMargin
            }
            is MyTopicsFeedItem.Teaser -> setHorizontalMarginForSnacksTeaser(parent.context, outRect, position, adapter.currentList)
        }
    }

    private fun setHorizontalMarginForSnacksTeaser(context: Context, outRect: Rect, position: Int, list: List<MyTopicsFeedItem>) {
        // On phones, teasers keep zero horizontal offsets.
        if (!LayoutHelper.isTablet()) return

        // Count the teasers directly preceding this position to find its column in the grid
        var snacksTeasersBeforeTarget = 0
        // Example: with list [AdobeTarget, Teaser, Teaser, Teaser] and position 3, the loop counts
        // the teasers at 2 and 1, stops at the AdobeTarget at 0, and ends with 2.
        while (position - snacksTeasersBeforeTarget - 1 >= 0) {
            if (list.getOrNull(position - snacksTeasersBeforeTarget - 1) !is MyTopicsFeedItem.Teaser) {
                break
            }
            snacksTeasersBeforeTarget++
        }

        val positionInTeaserList = snacksTeasersBeforeTarget
        val defaultHorizontalMargin = context.resources.getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin)
        val smallHorizontalMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_10)
        val spanCount = context.resources.getInteger(R.integer.my_topics_span_count)

        // With spanCount 2, a count of 2 gives 0, so the teaser gets the default margin on the
        // left and the small one on the right. If spanCount is 1, the first branch always matches.
        when (positionInTeaserList % spanCount) {
            0 -> {
                outRect.left = defaultHorizontalMargin
                outRect.right = smallHorizontalMargin
            }
            spanCount - 1 -> {
                outRect.left = smallHorizontalMargin
                outRect.right = defaultHorizontalMargin
            }
            else -> {
                outRect.left = smallHorizontalMargin
                outRect.right = smallHorizontalMargin
            }
        }
    }
}
