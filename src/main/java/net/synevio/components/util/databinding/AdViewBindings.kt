package net.synevio.components.util.databinding

import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.ads.AdView

object AdViewBindings {

    /**
     * Adds an [AdView] to a [ViewGroup].
     *
     * @param view The ViewGroup to which to add the AdView.
     * @param adView The AdView.
     */
    @BindingAdapter("adView")
    @JvmStatic
    fun addViewToLayout(view: ViewGroup, adView: AdView?) { try {
        // A null adView leaves any ad already in the layout in place.
        if (adView != null) {
            // Only the first AdView child is removed, so the new ad replaces one previous ad.
            val indexToRemove = view.children.indexOfFirst { it is AdView }
            if (indexToRemove >= 0) {
                view.removeViewAt(indexToRemove)
            }

            (adView.parent as? ViewGroup)?.removeView(adView)

            // addView throws IllegalStateException for a child that still has a parent, hence the
            // detach above.
            view.addView(adView, 0)
            adView.resume()
        }
    } catch (ex: IllegalStateException) {
        // Only IllegalStateException is caught, and it is logged and tracked rather than rethrown.
        LoggingHelper.e(view, "Failed to add AdView", ex)
        LoggingHelper.trackException(ex)
    } }

}
