/*
 * Renders an article title as text that accessibility services treat as a heading. The type style
 * depends on whether the device is a tablet, and the color depends on lightText.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun Title(
    title: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    lightText: Boolean = false,
) {
    Text(
        text = title,
        modifier = modifier.semantics { heading() },
        style = if (isTablet()) {
            AppTheme.typography.headline2M
        } else {
            AppTheme.typography.headline2
        },
        color = if (lightText) {
            AppTheme.colors.text.inverse
        } else {
            AppTheme.colors.text.primary
        },
        textAlign = textAlign,
    )
}

@PreviewFull
@Composable
private fun TitlePreview() {
    FazTheme {
        Title(
            title = "Hoffen auf die Nationalelf: Lass sie jetzt nicht abstürzen, Herr Nagelsmann!",
        )
    }
}
