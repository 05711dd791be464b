/*
 * Shows an introduction string, trimmed of leading and trailing whitespace, as dark text on a
 * rounded white box at 90 percent opacity, with a themed preview.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.intro
import net.synevio.components.screens.theme.mgDarkPermanent
import net.synevio.components.screens.theme.whitePermanent

@Composable
fun IntroductionOverlay(
    introduction: String,
    modifier: Modifier = Modifier,
) {
    // Padding before the background sets the box 10dp in from the left and right; padding after it
    // keeps the text 10dp inside the box.
    Text(
        introduction.trim(),
        modifier
            .padding(horizontal = 10.dp)
            .background(
                color = MaterialTheme.colors.whitePermanent.copy(alpha = 0.9f),
                shape = RoundedCornerShape(10.dp),
            )
            .padding(10.dp),
        color = MaterialTheme.colors.mgDarkPermanent,
        style = MaterialTheme.typography.intro,
    )
}

@PreviewLightDark
@Composable
private fun IntroductionOverlayPreview() {
    // Wrapping the overlay in FazTheme gives it the theme's colors and typography.
    FazTheme {
        IntroductionOverlay("Lorem ipsum dolor sit amet, consetetur sadipscing elitr.")
    }
}
