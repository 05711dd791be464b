/*
 * Draws an author's portrayal as a single Text in the theme's primary text colour and meta2 style,
 * and Author calls it only for non-blank portrayals.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun AuthorPortrayal(
    portrayal: String,
    modifier: Modifier = Modifier
) {
    // Colour and style come from AppTheme, so the preview wraps this composable in FazTheme to
    // supply them.
    Text(
        modifier = modifier,
        text = portrayal,
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.meta2
    )
}

@PreviewLightDark
@Composable
private fun AuthorPortrayalPreview() {
    FazTheme {
        AuthorPortrayal(PreviewData.LOREM_IPSUM_M)
    }
}
