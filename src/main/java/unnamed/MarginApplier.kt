/*
 * A Runnable that copies insets.b into the view's top margin and insets.d into its bottom margin.
 * All three kind branches do exactly the same.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class MarginApplier(
    @JvmField val view: View,
    @JvmField val insets: ys4,
    @JvmField val kind: Byte
) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            0 -> {
                // The params are read when run executes, not when the object is built.
                val layoutParams = view.layoutParams
                if (layoutParams != null) {
                    // The view's layout params must be MarginLayoutParams, or the cast throws
                    // ClassCastException.
                    val lp = layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = insets.b
                    lp.bottomMargin = insets.d
                    // Setting the params back makes the view request a new layout. Changing the
                    // fields alone would not apply the new margins.
                    view.layoutParams = lp
                    return
                }
                // Reached only when the view has no layout params, so no margin is changed.
                gq5.h(
                    "null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams"
                )
            }
            1 -> {
                val layoutParams = view.layoutParams
                if (layoutParams != null) {
                    val lp = layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = insets.b
                    lp.bottomMargin = insets.d
                    view.layoutParams = lp
                    return
                }
                gq5.h(
                    "null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams"
                )
            }
            else -> {
                val layoutParams = view.layoutParams
                if (layoutParams != null) {
                    val lp = layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = insets.b
                    lp.bottomMargin = insets.d
                    view.layoutParams = lp
                    return
                }
                gq5.h(
                    "null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams"
                )
            }
        }
    }
}
