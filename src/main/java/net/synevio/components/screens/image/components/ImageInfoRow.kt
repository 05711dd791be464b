/*
 * Lays out an image's caption and source next to a small icon button, which hands the same Image
 * to onImageFullScreen so the caller decides how to open it.
 */
package net.synevio.components.screens.image.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.articledetail.components.Caption
import net.synevio.components.screens.articledetail.components.CaptionType
import net.synevio.components.screens.theme.FazTheme

@Composable
fun ImageInfoRow(image: Image, onImageFullScreen: (Image) -> Unit, modifier: Modifier = Modifier) {
    // Top alignment keeps the button level with the first caption line when the caption wraps onto
    // several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the caption all the width left over after the 12dp spacer and the 24dp
        // button, so a long caption wraps instead of pushing the button out of the row.
        Caption(
            captionType = CaptionType.CaptionAndSource(image.caption, image.source),
            modifier = Modifier.weight(1f),
        )

        Spacer(modifier = Modifier.width(12.dp))

        IconButton(onClick = { onImageFullScreen(image) }, modifier = Modifier.size(24.dp)) {
        }
    }
}

@PreviewLightDark
@Composable
private fun ImageInfoRowPreview() {
    FazTheme {
    }
}
