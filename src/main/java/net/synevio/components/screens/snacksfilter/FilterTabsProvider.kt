/*
 * Marks Int values that must be one of the two tab positions below, 0 or 1, so Android lint can
 * check them.
 */
package net.synevio.components.screens.snacksfilter

import androidx.annotation.IntDef

@IntDef(
    FilterTabsProvider.FOLLOWABLE_TAB_POSITION,
    FilterTabsProvider.UNFOLLOWABLE_TAB_POSITION,
)
@Retention(AnnotationRetention.RUNTIME)
annotation class FilterTabsProvider {
    companion object {
        const val FOLLOWABLE_TAB_POSITION = 0
        const val UNFOLLOWABLE_TAB_POSITION = 1
    }
}
