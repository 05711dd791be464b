/*
 * Data binding adapters that set a view's margins, size, guideline position, click-to-open link
 * and relayout timing. The margin adapters read the current MarginLayoutParams, change the chosen
 * side, and assign the params back so the view lays out again; they need the parent to give the
 * view margin params. Width and height use the same read, change and assign steps on plain
 * LayoutParams.
 */
package net.synevio.components.util.databinding

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter

object ViewBindings {
    @BindingAdapter("android:layout_marginStart")
    @JvmStatic
    fun View.setMarginStart(startMargin: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(startMargin, topMargin, rightMargin, bottomMargin)
            layoutParams = this
        }
    }

    @BindingAdapter("android:layout_marginEnd")
    @JvmStatic
    fun View.setMarginEnd(endMargin: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(marginStart, topMargin, endMargin, bottomMargin)
            layoutParams = this
        }
    }

    @BindingAdapter("marginHorizontal")
    @JvmStatic
    fun View.setMarginHorizontal(horizontalMargin: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin)
            layoutParams = this
        }
    }

    @BindingAdapter("android:layout_marginTop")
    @JvmStatic
    fun View.setMarginTop(topMargin: Float) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The dimension arrives as a Float and is truncated, so 8.7f becomes a top margin of 8
            // px.
            setMargins(leftMargin, topMargin.toInt(), rightMargin, bottomMargin)
            layoutParams = this
        }
    }

    @BindingAdapter("android:layout_marginBottom")
    @JvmStatic
    fun View.setMarginBottom(bottomMargin: Int) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
            layoutParams = this
        }
    }

    @BindingAdapter("android:layout_width")
    @JvmStatic
    fun View.setWidth(width: Int) {
        // Values are pixels or the MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants; assigning
        // the params back triggers a new layout.
        layoutParams = layoutParams.apply { this.width = width }
    }

    @BindingAdapter("android:layout_height")
    @JvmStatic
    fun View.setHeight(height: Int) {
        layoutParams = layoutParams.apply { this.height = height }
    }

    @BindingAdapter("layout_constraintGuide_percent")
    @JvmStatic
    fun constraintGuidePercent(guideline: Guideline, percent: Float) {
        // The percent is a fraction of the parent, so 0.5 places the guideline in the middle.
        guideline.setGuidelinePercent(percent)
    }

    /**
     * A click opens the link in the browser.
     */
    @BindingAdapter("webLink")
    @JvmStatic
    fun View.setWebLink(url: String?) {
        setOnClickListener {
            // A null url leaves a listener that does nothing; NEW_TASK lets a context that is not
            // an activity start the browser.
            url?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
    }

    /**
     * A view inside a slider page is measured before the page has its size; laying it out again
     * once attached shows its text in full.
     */
    @BindingAdapter("triggerRedrawForSlider")
    @JvmStatic
    fun View.triggerRedrawForSlider(trigger: Boolean) {
        if (trigger) {
            // Posting defers the request to a later turn of the main thread's message loop, after
            // the current pass.
            post { requestLayout() }
        }
    }
}
