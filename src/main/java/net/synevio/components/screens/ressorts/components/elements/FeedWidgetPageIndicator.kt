/*
 * Draws one 7.dp circular dot per pager page in a row spaced by 4.dp, and marks the current page
 * by opacity. Each dot's alpha springs between 1.0 for the current page and 0.2 for every other
 * page. When the pager lands on a new page, the old dot fades and the new one brightens. The
 * composable reads pageCount and currentPage from the PagerState it is given, and keeps no state
 * of its own beyond these per-dot animations.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FeedWidgetPageIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // animateFloatAsState is called inside repeat, so each animation is remembered by its loop
        // position. Indices that survive a change in page count keep their running animation.
        repeat(pagerState.pageCount) { index ->
            val pageAlpha by animateFloatAsState(
                targetValue = if (index == pagerState.currentPage) 1.0f else 0.2f,
                label = "alpha",
                animationSpec = spring(
                    stiffness = 400f
                )
            )

            Box(
                modifier = Modifier
                    .size(7.dp)
                    .graphicsLayer {
                        // The animated alpha is read inside the graphicsLayer block, so changes in
                        // alpha affect only drawing and never layout.
                        alpha = pageAlpha
                    }
                    .clip(CircleShape)
                    .background(AppTheme.colors.text.primary)
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun FeedWidgetPageIndicatorPreview() {
    FazTheme {
        // The lambda supplies a page count of 5, so the preview draws five dots, with the dot for
        // the first page opaque.
        FeedWidgetPageIndicator(pagerState = rememberPagerState {
            5
        })
    }
}
