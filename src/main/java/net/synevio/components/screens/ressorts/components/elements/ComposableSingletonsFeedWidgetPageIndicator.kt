/*
 * Holds a composable lambda that renders FeedWidgetPageIndicator for a pager state with ten pages,
 * remembered across recompositions.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

internal val lambda374930853 = @Composable {
    FeedWidgetPageIndicator(
        pagerState = rememberPagerState(pageCount = { 10 })
    )
}
