/*
 * An ImageView whose height follows its width: with a positive ratio, the height is ratio × width,
 * so ratio 0.5 with width 400 gives 200; otherwise normal ImageView measuring applies.
 */
package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import net.synevio.components.util.LoggingHelper

class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attrs, defStyle) {

    private var mRatio = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mRatio > 0) {
            // Only the spec size is read; the spec mode is ignored.
            val width: Int = View.MeasureSpec.getSize(widthMeasureSpec)
            val height = (mRatio * width).toInt()
            LoggingHelper.d(this, "ratio = $mRatio, width = $width, height = $height")
            setMeasuredDimension(width, height)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Does not request a layout, so the new ratio applies at the next measure.
     */
    fun setRatio(ratio: Float) {
        mRatio = ratio
    }
}
