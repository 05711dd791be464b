package net.synevio.components.delegates

import android.view.View
import androidx.core.graphics.Insets

/**
 * Members are extension functions, so callers need an implementation in scope, e.g. with(handler)
 * { view.getInsets { ... } }.
 */
interface InsetsHandler {

    /**
     * Gets the window insets of this view and provides them to a callback.
     *
     * @param onInsetsReceived callback to handle insets
     */
    fun View.getInsets(onInsetsReceived: ((Insets) -> Unit))

    /**
     * Consumes the window insets of this view and provides them to a callback.
     *
     * @param onInsetsReceived callback to handle insets
     */
    fun View.consumeInsets(onInsetsReceived: ((Insets) -> Unit))
}
