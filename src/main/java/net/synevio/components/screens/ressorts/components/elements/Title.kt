/*
 * Renders a single text block through Material3 Text, with style, alignment and color taken from
 * AppTheme unless the caller passes its own. Four light/dark previews follow, each wrapped in
 * FazTheme. Each one changes at most one parameter from the defaults.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * Defaults are read at each call during composition, so they follow the theme in effect there;
 * overriding one leaves the others on their theme values.
 */
@Composable
fun Title(
    title: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.headline3,
    textAlign: TextAlign = TextAlign.Start,
    textColor: Color = AppTheme.colors.teaser.titleStandard,
) {
    // No maxLines or overflow is set, so Text's own defaults apply and long titles wrap over as
    // many lines as needed.
    Text(
        modifier = modifier,
        text = title,
        color = textColor,
        textAlign = textAlign,
        style = textStyle,
    )
}

@PreviewLightDark
@Composable
private fun TitlePreview() {
    FazTheme {
        // Baseline preview that relies on every default.
        Title(
            title = "Title",
        )
    }
}

@PreviewLightDark
@Composable
private fun TitlePreviewStyleH1M() {
    FazTheme {
        Title(
            title = "Title",
            textStyle = AppTheme.typography.headline1M,
        )
    }
}

@PreviewLightDark
@Composable
private fun TitlePreviewStyleSubtitle3() {
    FazTheme {
        Title(
            title = "Title",
            textStyle = AppTheme.typography.subhead3,
        )
    }
}

@PreviewLightDark
@Composable
private fun TitlePreviewCenterAligned() {
    FazTheme {
        Title(
            title = "Title",
            textAlign = TextAlign.Center,
        )
    }
}
