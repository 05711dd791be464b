/*
 * Shows article introduction text in the theme's primary text colour, using intro typography by
 * default or body1 when styleAsBody is true. The light and dark previews wrap plain Text in
 * FazTheme.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun Introduction(text: String, modifier: Modifier = Modifier, styleAsBody: Boolean = false) {
    // Only the typography changes between the two modes, so the colour and modifier stay the same
    // either way.
    val style = if (styleAsBody) {
        AppTheme.typography.body1
    } else {
        AppTheme.typography.intro
    }
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.text.primary,
        style = style
    )
}

@PreviewLightDark
@Composable
private fun IntroductionPreviewNormal() {
    FazTheme {
        Text("Lorem ipsum")
    }
}

@PreviewLightDark
@Composable
private fun IntroductionPreviewBold() {
    // The bold variant only sets ExtraBold on the default text style.
    FazTheme {
        Text("Lorem ipsum", fontWeight = FontWeight.ExtraBold)
    }
}
