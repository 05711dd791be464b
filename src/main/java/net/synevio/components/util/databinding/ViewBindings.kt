package net.synevio.components.util.databinding

import android.view.View
import android.view.ViewGroup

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
}
