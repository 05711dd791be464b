/*
 * Draws a stateless icon button that shows the expanded or the collapsed caption icon depending on
 * captionExpanded and reports taps through onClick. Because the button holds no state, the caller
 * must flip captionExpanded for the icon to change. The two previews render each state inside
 * FazTheme with a click handler that does nothing.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import net.synevio.components.R
import net.synevio.components.screens.theme.FazTheme

@Composable
fun ImageButtonCaption(captionExpanded: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // true selects ic_image_button_caption_expanded and false selects
    // ic_image_button_caption_collapsed.
    val iconRes =
            if (captionExpanded) R.drawable.ic_image_button_caption_expanded else R.drawable.ic_image_button_caption_collapsed

    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // Color.Unspecified draws the drawable in its own colors, and the null description gives
        // it no spoken label.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

/**
 * Shows the collapsed icon.
 */
@Composable
private fun ImageButtonCaptionPreviewCollapsed() {
    FazTheme {
        ImageButtonCaption(
            captionExpanded = false,
            onClick = {

            }
        )
    }
}

@Composable
private fun ImageButtonCaptionPreviewExpanded() {
    // Shows the expanded icon.
    FazTheme {
        ImageButtonCaption(
            captionExpanded = true,
            onClick = {

            }
        )
    }
}
