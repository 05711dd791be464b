/*
 * Draws a horizontal divider in the theme's secondary border colour, with a light and dark preview
 * inside FazTheme.
 */
package net.synevio.components.screens.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazDivider(
    modifier: Modifier = Modifier
) {
    HorizontalDivider(
        modifier = modifier,
        color = AppTheme.colors.border.secondary
    )
}

@PreviewLightDark
@Composable
private fun FazDividerPreview() {
    // FazTheme wraps the preview so the divider is drawn with the app theme in place.
    FazTheme {
        FazDivider()
    }
}
