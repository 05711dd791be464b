/*
 * Lets layouts set a BlurView's overlay colour through the blurOverlayColor attribute.
 */
package net.synevio.components.util.databinding

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

import eightbitlab.com.blurview.BlurView

object BlurViewBindings {
    /**
     * JvmStatic gives the generated binding code a static method to call.
     */
    @JvmStatic
    @BindingAdapter("blurOverlayColor")
    fun setBlurOverlayColor(blurView: BlurView, @ColorInt color: Int) {
        blurView.setOverlayColor(color)
    }
}
