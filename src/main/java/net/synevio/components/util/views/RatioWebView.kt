package net.synevio.components.util.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

/**
 * A [WebView] whose height follows its width by [setRatio] (height / width), for embedded HTML
 * of a known aspect ratio.
 */
class RatioWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : WebView(context, attrs, defStyle) {

    private var mRatio = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mRatio > 0) {
            val width: Int = View.MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(width, (mRatio * width).toInt())
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setRatio(ratio: Float) {
        mRatio = ratio
        requestLayout()
    }
}
