/*
 * Data binding adapters that make TextView text clickable, set its weight, tint its compound
 * drawables and set its start drawable. Each function acts only on the TextView it is given.
 */
package net.synevio.components.util.databinding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import net.synevio.components.util.views.CustomTextView

object TextViewBindings {
    @JvmStatic
    @BindingAdapter("enableLinking")
    fun TextView.enableHtmlLinking(linkify: Boolean) {
        // False leaves any movement method already set; true lets link spans already in the text
        // respond to taps.
        if (linkify) {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @JvmStatic
    @BindingAdapter("isBold")
    fun isBold(view: TextView, isBold: Boolean) {
        if (isBold) {
            // A null typeface picks the default family in the given style, which replaces any
            // custom font set earlier.
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * One color is used for every state and applies to all compound drawables. Only an explicit
     * false for applyTint clears the tint.
     */
    @JvmStatic
    @BindingAdapter("drawableTint", "applyTint", requireAll = false)
    fun CustomTextView.setDrawableTint(@ColorInt tintColor: Int, applyTint: Boolean?) {
        TextViewCompat.setCompoundDrawableTintList(this, if (applyTint != false) ColorStateList.valueOf(tintColor) else null)
    }

    /**
     * Turns web addresses, mail addresses and phone numbers in the text into links that open on
     * a tap.
     */
    @JvmStatic
    @BindingAdapter("linkify")
    fun TextView.setLinkify(linkify: Boolean) {
        if (linkify) {
            // addLinks has to run first to create the URL spans; the movement method then makes
            // them respond to taps.
            Linkify.addLinks(this, Linkify.ALL)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @JvmStatic
    @BindingAdapter("drawableStart")
    fun setDrawableStartResource(textView: TextView, @DrawableRes resourceId: Int?) {
        // An id fills only the start slot and empties the other three; null empties all four.
        resourceId?.let {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(textView.context, it), null, null, null)
        } ?: run {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }
}
