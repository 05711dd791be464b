/*
 * Draws a numeric badge as a filled, ringed circle with the count centered on top. The
 * circle-drawing lambda is remembered per stroke and color and runs through drawWithContent behind
 * the Box content, and the badge's size comes only from the caller's modifier.
 */
package net.synevio.components.screens.navigation.bottom

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazBottomNavigationBadge(
    badgeCount: Int,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = AppTheme.colors.background.tag

    val stroke = BorderStroke(1.25.dp, AppTheme.colors.background.primary)
    // The lambda is rebuilt only when the stroke or the background color changes.
    val drawBadge: ContentDrawScope.() -> Unit = remember(stroke, backgroundColor) {
        {
            val strokeWidthPx = stroke.width.toPx()

            // Subtracting the stroke keeps the ring inside the bounds: at 16dp wide with a 1.25dp
            // stroke the radius is 7.375dp, and the ring's outer edge reaches 8dp. Only the width
            // is used, so a non-square size still gets a width-based circle.
            val radius = (this.size.width - strokeWidthPx) / 2

            drawCircle(
                color = backgroundColor,
                radius = radius,
            )

            drawCircle(
                brush = stroke.brush,
                radius = radius,
                style = Stroke(width = strokeWidthPx),
            )

            // This runs last so the count text paints over both circles.
            drawContent()
        }
    }

    val badgeModifier = modifier
        .drawWithContent(drawBadge)

    Box(
        modifier = badgeModifier,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = badgeCount.toString(),
            color = AppTheme.colors.background.primary,
            style = AppTheme.typography.meta3,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FazBottomNavigationBadgePreview() {
    FazTheme {
        FazBottomNavigationBadge(
            badgeCount = 10,
            modifier = Modifier.size(16.dp)
        )
    }
}
