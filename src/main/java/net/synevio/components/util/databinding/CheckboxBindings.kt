/*
 * Lets layouts set a CheckBox's button drawable through data binding; a null drawable removes the
 * button.
 */
package net.synevio.components.util.databinding

import android.graphics.drawable.Drawable
import android.widget.CheckBox

import androidx.databinding.BindingAdapter

object CheckboxBindings {
    @BindingAdapter("android:button")
    @JvmStatic
    fun CheckBox.button(drawable: Drawable?) {
        setButtonDrawable(drawable)
    }
}
