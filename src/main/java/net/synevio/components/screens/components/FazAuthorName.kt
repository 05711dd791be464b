/*
 * Renders an author's name as text in the theme's primary text color and subhead2 style. The
 * caller's modifier passes through unchanged, and a preview shows it in light and dark themes.
 */
package net.synevio.components.screens.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazAuthorName(
    name: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = name,
        modifier = modifier,
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.subhead2,
    )
}

@PreviewLightDark
@Composable
private fun FazAuthorNamePreview() {
    FazTheme {
        FazAuthorName(
            name = "Example Author",
        )
    }
}
