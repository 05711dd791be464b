/*
 * A ViewPager whose height fits its tallest child. Each child is measured with the pager's width
 * spec and an unconstrained height, and the largest height becomes an exact height spec. When no
 * child reports a height, as with no pages, the original spec is used.
 */
package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose height wraps the tallest child.
 */
class WrapContentViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for(i in 0 until childCount) {
            var child = getChildAt(i)
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if(h > height) height = h
        }

        if(height != 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
