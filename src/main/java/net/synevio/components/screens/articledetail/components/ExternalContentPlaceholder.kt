/*
 * Draws a placeholder out of three layers stacked in one Box: a cropped background image, a 30%
 * black dim layer, and a centered column holding optional title text, info text and a button. It
 * keeps no state of its own. Pressing the button only calls onEnableExternalContent, so the caller
 * decides what happens next.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun ExternalContentPlaceholder(
    vendor: String?,
    onEnableExternalContent: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box draws its children in declaration order, so the image sits at the bottom and the column
    // on top. The Box's size comes only from the caller's modifier.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The image is decorative, so contentDescription is null. Crop fills the bounds and cuts
        // off any edges that do not fit.
        Image(
            painter = painterResource(R.drawable.dsgvo_layer_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.Crop,
        )
        // Darkens the image so the inverse-colored text stays readable. fillMaxSize makes this
        // layer cover the same area as the image.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.black.copy(alpha = 0.3f)),
        )
        Column(
            modifier = Modifier.padding(15.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When vendor is null, the title is skipped and the column starts with the info text.
            if (vendor != null) {
                Text(
                    stringResource(R.string.external_content_placeholder_title, vendor),
                    style = AppTheme.typography.meta1,
                    color = AppTheme.colors.text.inverse,
                    modifier = Modifier.padding(bottom = 4.dp),
                )
            }
            // Capping the width at 305dp makes the centered text wrap into a narrow block on wide
            // layouts.
            Text(
                stringResource(R.string.external_content_placeholder_info),
                modifier = Modifier
                    .widthIn(max = 305.dp)
                    .padding(bottom = 10.dp),
                style = AppTheme.typography.meta2,
                color = AppTheme.colors.text.inverse,
                textAlign = TextAlign.Center,
            )
            // The click goes straight to the caller's callback with no local handling.
            FazButton(
                type = FazButtonType.secondary(foregroundColor = AppTheme.colors.button.contextMenuTintInverse),
                size = AppTheme.configurations.button.medium,
                text = stringResource(R.string.external_content_enable),
                onClick = onEnableExternalContent,
            )
        }
    }
}

/**
 * This preview passes a vendor, so the title line renders.
 */
@PreviewLightDark
@Composable
private fun ExternalContentPlaceholderPreview() {
    FazTheme {
        ExternalContentPlaceholder("Twitter", {})
    }
}

/**
 * This preview passes a null vendor, so only the info text and button render.
 */
@PreviewLightDark
@Composable
private fun ExternalContentPlaceholderPreviewNoVendor() {
    FazTheme {
        ExternalContentPlaceholder(null, {})
    }
}
