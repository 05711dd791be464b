package net.synevio.components.screens.delegates

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Hands the system bar and display cutout insets of a view to the callback on every inset pass.
 */
class InsetsHandlerImpl : InsetsHandler {

    /**
     * The insets stop at this view: its children get none.
     */
    override fun View.consumeInsets(onInsetsReceived: (Insets) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
            onInsetsReceived(windowInsets.getInsets(INSET_TYPES))
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * The insets still pass on to the children.
     */
    override fun View.getInsets(onInsetsReceived: (Insets) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
            onInsetsReceived(windowInsets.getInsets(INSET_TYPES))
            windowInsets
        }
    }

    private companion object {
        val INSET_TYPES = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
    }
}
