/*
 * Renders one snack filter as a tile: an optional square image with a selection icon in its
 * top-right corner, above a centred title. A null or blank title means nothing is drawn at all.
 * The caller owns the selected state and passes it in, and this code only reads it to pick the
 * icon.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.synevio.components.R
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.previewPlaceholder
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazSnacksFilter(
    filter: SnackFilter,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // takeUnless yields null for a null or blank title, so the whole Column is skipped; a title of
    // "  " renders nothing.
    filter.title.takeUnless { it.isNullOrBlank() }?.let { title ->
        val image = filter.image?.imageUrl.takeIf { !it.isNullOrBlank() }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With no image the Box has no content and collapses, leaving only the title.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                if (image != null) {
                    // aspectRatio(1f) makes the image a square as tall as the column is wide, and
                    // Crop cuts off whatever overflows it.
                    AsyncImage(
                        model = image,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                        placeholder = previewPlaceholder(R.drawable.dummy_1x1),
                        contentScale = ContentScale.Crop,
                    )
                    // Drawn after the image so it sits on top; selected true shows ic_deselect and
                    // false shows ic_select. Unspecified tint keeps the drawable's own colours.
                    Icon(
                        painterResource(
                            if (selected) R.drawable.ic_deselect else R.drawable.ic_select
                        ),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.TopEnd).padding(top = 5.dp, end = 5.dp),
                        tint = Color.Unspecified,
                    )
                }
            }
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(5.dp),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.meta15.copy(
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}

/**
 * Both previews pass image = null, so they show titles only, with no image or icon.
 */
@PreviewLightDark
@Composable
private fun FazSnacksFilterPreviewUnselected() {
    FazTheme {
        Column {
            FazSnacksFilter(
                SnackFilter(
                    filterId = 1,
                    title = "Filter 1",
                    image = null
                ),
                selected = false,
                modifier = Modifier.width(80.dp),
            )
            FazSnacksFilter(
                SnackFilter(
                    filterId = 1,
                    title = "Filter 2",
                    image = null
                ),
                selected = true,
                modifier = Modifier.width(80.dp),
            )
        }
    }
}
