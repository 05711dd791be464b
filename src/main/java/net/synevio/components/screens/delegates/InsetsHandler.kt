/*
 * Declares View extension functions that deliver an Insets value to a callback.
 */
package net.synevio.components.screens.delegates

import android.view.View

import androidx.core.graphics.Insets

interface InsetsHandler {
    fun View.consumeInsets(onInsetsReceived: (Insets) -> Unit)

    fun View.getInsets(onInsetsReceived: (Insets) -> Unit)
}
