package net.synevio.components.util.databinding

import android.widget.Spinner

import androidx.databinding.BindingAdapter

object SpinnerBindings {
    /**
     * Selects the position only when it differs, so no selection event repeats for the same value.
     */
    @JvmStatic
    @BindingAdapter("selectedPosition")
    fun setSelectedPosition(spinner: Spinner, position: Int) {
        if (spinner.selectedItemPosition != position) {
            spinner.setSelection(position)
        }
    }
}
