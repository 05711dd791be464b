/*
 * Holds one stored composable lambda that draws FilterGroups from PreviewData with a click handler
 * that does nothing.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsFilterGroups {
    /**
     * JvmField exposes the lambda as a plain static field rather than through a getter.
     */
    @JvmField
    val `lambda-770590620` =
        @Composable {
            FilterGroups(
                filterGroups = PreviewData.filterGroups,
                onFilterGroupClicked = {},
            )
        }
}
