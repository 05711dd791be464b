/*
 * Sets a TabLayout's indicator color and its selected and unselected tab text colors from layout
 * attributes.
 */
package net.synevio.components.util.databinding

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

import com.google.android.material.tabs.TabLayout

object TabLayoutBindings {
    @BindingAdapter("tabIndicatorColor")
    @JvmStatic
    fun setTabIndicatorColor(tabLayout: TabLayout, @ColorInt color: Int) {
        tabLayout.setSelectedTabIndicatorColor(color)
    }
    
    /**
     * With requireAll, data binding uses this adapter only when a layout sets both colors.
     */
    @BindingAdapter(value = ["tabSelectedTextColor", "tabTextColor"], requireAll = true)
    @JvmStatic
    fun setTabTextColors(tabLayout: TabLayout, @ColorInt colorSelected: Int, @ColorInt colorRegular: Int) {
        tabLayout.setTabTextColors(colorSelected, colorRegular)
    }
}
