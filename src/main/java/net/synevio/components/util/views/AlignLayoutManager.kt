/*
 * Gives chosen subviews the same cross-axis size across the rows or columns of a RecyclerView.
 * Before each layout pass, for every registered id it finds the largest measured size of the
 * matching views among the attached children. It then writes that size into each matching view's
 * layout params and lets LinearLayoutManager lay out. With no ids set, it lays out like a plain
 * LinearLayoutManager.
 */
package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Aligns views of given ids to equal width/height.
 */
class AlignLayoutManager : LinearLayoutManager {

    /**
     * Ids are handled in list order, and each id is sized independently of the others.
     */
    private val alignIds = mutableListOf<Int>()

    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // Sizes come from children already attached and measured, so a pass with no children
        // changes nothing.
        alignIds.forEach { alignId ->
            val maxSize = determineMaxSize(alignId)

            for (i in 0 until childCount) {
                val view = getChildAt(i)?.findViewById<View>(alignId)
                if (view != null) {
                    // A horizontal list aligns heights and a vertical list aligns widths; for
                    // example, heights 40, 55 and 48 all become 55.
                    if (orientation == RecyclerView.HORIZONTAL) {
                        view.layoutParams.height = maxSize
                    } else {
                        view.layoutParams.width = maxSize
                    }
                    view.invalidate()
                    view.requestLayout()
                }
            }
        }
        // The base layout runs after the params are changed, so the children it lays out pick up
        // the new sizes.
        super.onLayoutChildren(recycler, state)
    }

    /**
     * Returns 0 when no attached child contains the id.
     */
    private fun determineMaxSize(alignId: Int): Int {
        var maxSize = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)?.findViewById<View>(alignId)
            if (view != null) {
                if (orientation == RecyclerView.HORIZONTAL) {
                    if (view.measuredHeight > maxSize) {
                        maxSize = view.measuredHeight
                    }
                } else {
                    if (view.measuredWidth > maxSize) {
                        maxSize = view.measuredWidth
                    }
                }
            }
        }
        return maxSize
    }

    fun setAlignIds(alignIds: List<Int>) {
        this.alignIds.clear()
        this.alignIds.addAll(alignIds)
    }
}
