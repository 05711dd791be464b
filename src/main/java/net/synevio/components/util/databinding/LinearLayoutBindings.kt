package net.synevio.components.util.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import net.synevio.components.R
import net.synevio.components.util.LayoutHelper
import org.koin.core.component.KoinComponent

/**
 * Applied on every side of each new indicator and converted to pixels per view.
 */
private const val INDICATOR_PADDING_DP = 4

object LinearLayoutBindings : KoinComponent {

    /**
     * Configures this [LinearLayout] to look like a page indicator.
     *
     * @param indicatorCount The number of pages that need to be visible.
     * @param selectedPage The currently selected page.
     * @param darkTheme Whether dark theme is enabled.
     */
    @BindingAdapter(value = ["indicatorCount", "selectedPage", "darkTheme"], requireAll = true)
    @JvmStatic
    fun setupAsPageIndicator(linearLayout: LinearLayout, indicatorCount: Int, selectedPage: Int, darkTheme: Boolean) {
        // Adds/removes a new indicator [ImageView] to reach the wanted [indicatorCount].
        while (linearLayout.childCount < indicatorCount) {
            // New indicators are appended, so existing ones keep their positions and their
            // selection indices.
            linearLayout.addView(
                ImageView(linearLayout.context).apply {
                    val padPx = LayoutHelper.dpToPx(context, INDICATOR_PADDING_DP)
                    setPadding(padPx, padPx, padPx, padPx)
                }
            )
        }

        // Surplus indicators are dropped from the end. A count of zero or less empties the layout.
        while (linearLayout.childCount > indicatorCount) {
            linearLayout.removeViewAt(linearLayout.childCount - 1)
        }

        // The drawable is reapplied to every child on each call, so a theme change reaches
        // existing indicators too. Non-ImageView children are skipped.
        linearLayout.children.forEach {
            val drawableRes =
                if (darkTheme) R.drawable.page_indicator_selector_dark
                else R.drawable.page_indicator_selector_light
            (it as? ImageView)?.setImageDrawable(
                ContextCompat.getDrawable(linearLayout.context, drawableRes)
            )
        }

        // One child is selected only when selectedPage lies in 0 until indicatorCount. Otherwise
        // none is.
        linearLayout.children.forEachIndexed { i, view ->
            view.isSelected = i == selectedPage
        }
    }

}
