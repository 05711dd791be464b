/*
 * Data-binding adapters that wrap a bound color int in a single-state ColorStateList and apply it
 * as a button's background tint or a FloatingActionButton's image tint.
 */
package net.synevio.components.util.databinding

import android.content.res.ColorStateList
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

object FloatingActionButtonBindings {

    @BindingAdapter("backgroundTint")
    @JvmStatic
    fun FloatingActionButton.setBackgroundTint(color: Int?) {
        // A null color leaves the existing tint in place instead of clearing it.
        if (color != null) {
            this.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    @BindingAdapter("materialBackgroundTint")
    @JvmStatic
    fun MaterialButton.setMaterialButtonBackground(color: Int) {
        this.backgroundTintList = ColorStateList.valueOf(color)
    }

    @BindingAdapter("iconTint")
    @JvmStatic
    fun FloatingActionButton.setIconTint(color: Int) {
        // Tints the button's image, not its background.
        imageTintList = ColorStateList.valueOf(color)
    }
}
