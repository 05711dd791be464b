/*
 * Re-places the children of a grid layout pass into uneven vertical columns, one height per story.
 * After the normal GridLayoutManager pass, each visible child is matched to its story in
 * stories.items. Its height is worked out from the theme's image height, border, label and gap,
 * and the child is stacked under the items already placed in its column. An IntArray of running
 * column heights is the only state, and it is rebuilt on every layout pass.
 */
package com.calbedex.android_sdk.ui.view

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calbedex.android_sdk.db.relation.StoryWithSeen
import com.calbedex.android_sdk.shared.LabelPosition
import com.calbedex.android_sdk.ui.theme.WidgetTheme

import unnamed.StoryAdapter

internal class AsymmetricGridLayoutManager(
    context: Context,
    val theme: WidgetTheme,
    val stories: StoryAdapter,
    private val firstItemScale: Float,
) : GridLayoutManager(context, theme.widgetSpanCount) {

    /**
     * super runs first so the children are attached and measured; this pass then overrides only
     * where each one is placed.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)

        recycler?.let {
            val widgetItemsMargin = theme.itemsGap

            val spanCount = spanCount

            // Each column starts at half the gap and grows by each placed height. With itemsGap
            // 10, every column starts at 5.
            val columnHeights = IntArray(spanCount) { widgetItemsMargin / 2 }

            repeat(childCount) { i ->
                getChildAt(i)?.let { view ->

                    val position = getPosition(view)
                    // getPosition can give -1 (no position) or an index past the adapter's list;
                    // such children get no story and keep the position the grid gave them.
                    val story: StoryWithSeen? = if (position > -1 && position < stories.items.size) {
                        stories.items[position]
                    } else {
                        null
                    }

                    story?.let {

                        var scale = 1.0f

                        if (position == 0) {
                            scale = firstItemScale
                        }

                        // The seen border wins over the live border, so a seen live story uses
                        // itemSeenBorderWidth.
                        val borderWidth = if (it.isSeen) {
                            theme.itemSeenBorderWidth
                        } else {
                            if (it.isLive) {
                                theme.itemLiveBorderWidth
                            } else {
                                theme.storyImageBorderSize
                            }
                        }

                        // Only a label drawn OUT adds height: its size plus 8. A live story never
                        // takes the new-label size, even if it is also new.
                        val labelExtraHeight = when {
                            it.isLive && theme.itemLiveLabelPosition == LabelPosition.OUT -> theme.itemLiveLabelSize + 8
                            !it.isLive && it.isNew && theme.itemNewLabelPosition == LabelPosition.OUT -> theme.itemNewLabelSize + 8
                            else -> 0
                        }

                        // Example: storyImageHeight 100, scale 1.2, no OUT label, gap 10, border
                        // 2, padding 4 gives 120 + 0 + 10 + 2*(2+4) = 142.
                        val height = (
                                (theme.storyImageHeight * scale) +
                                        labelExtraHeight +
                                        widgetItemsMargin +
                                        (2 * (borderWidth + theme.storyBorderPadding)))
                            .toInt()

                        // Items go to columns round-robin by adapter position. With 3 spans, items
                        // 0, 3 and 6 share column 0.
                        val spanIndex = position % spanCount

                        // Determine vertical position in current column
                        val topOffset = columnHeights[spanIndex]

                        // The left edge is the child's own measured width times its column. This
                        // puts columns side by side only when all children share one width.
                        layoutDecorated(
                            view,
                            getDecoratedMeasuredWidth(view) * spanIndex,
                            topOffset,
                            getDecoratedMeasuredWidth(view) * spanIndex + getDecoratedMeasuredWidth(
                                view
                            ),
                            topOffset + height
                        )

                        // Update column height
                        columnHeights[spanIndex] =
                            topOffset + height

                    }

                }
            }
        }
    }
}
