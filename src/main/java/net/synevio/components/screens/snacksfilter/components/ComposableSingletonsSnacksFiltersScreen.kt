/*
 * Holds one stored composable lambda that draws SnacksFiltersScreen from PreviewData's screen
 * state, with an event handler that ignores every event.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsSnacksFiltersScreen {
    @JvmField
    val `lambda-86835410` =
        @Composable {
            // The literal 0 is passed by position as the second argument.
            SnacksFiltersScreen(
                screenState = PreviewData.screenState,
                0,
                onEvent = {},
            )
        }
}
