/*
 * Shows an article image at a given ratio, loading a URL picked for the pixel width the image
 * actually gets. Outside previews, the first composition lays out only an empty Box with the same
 * modifier and aspect ratio and records its width. The state change then recomposes,
 * `image.getUrl(ratio, width)` builds the URL, and Coil's AsyncImage loads it. A null image or a
 * blank URL emits nothing.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.synevio.components.R
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.previewPlaceholder
import net.synevio.components.screens.theme.FazTheme

/**
 * Sentinel meaning "not measured yet"; a measured width is never negative, so -1 cannot clash with
 * a real size.
 */
private const val WIDTH_NOT_SET_YET = -1

@Composable
fun FazImage(image: Image?, ratio: Image.Ratio, modifier: Modifier = Modifier) {
    // A ratio whose floatValue is null adds no aspect constraint, so the height is left to the
    // content.
    val aspectRatioModifier = ratio.floatValue?.let { Modifier.aspectRatio(it) } ?: Modifier

    var widthPxRounded by remember { mutableIntStateOf(WIDTH_NOT_SET_YET) }

    // Outside of inspection mode, measure the width first so the image url can be requested for that size.
    val isPreview = LocalInspectionMode.current
    // The width is taken only once: after it is set, the Box leaves the composition and later size
    // changes are not observed.
    if (!isPreview && widthPxRounded == WIDTH_NOT_SET_YET) {
        Box(
            modifier = modifier
                .then(aspectRatioModifier)
                .onSizeChanged {
                    // Pixels, not dp; for example, 128.dp at density 2.0 stores 256.
                    widthPxRounded = it.width
                }
        )
        return
    }

    // Keyed on all three inputs, so the URL is rebuilt only when one of them changes; in previews
    // the width passed is still -1.
    val imageUrl: String? by remember(image, ratio, widthPxRounded) {
        mutableStateOf(image?.getUrl(ratio, widthPxRounded))
    }

    // Returning emits no layout node, so the slot takes no space rather than showing a
    // placeholder.
    if (imageUrl.isNullOrBlank()) {
        return
    }

    // FillWidth scales the picture to the box width; any height mismatch with the aspect box is
    // centred.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier.then(aspectRatioModifier),
        placeholder = previewPlaceholder(
            if (ratio == Image.Ratio.ONE_BY_ONE) {
                R.drawable.dummy_1x1
            } else {
                R.drawable.dummy_16x9
            }
        ),
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth
    )
}

@Preview(showBackground = true)
@Composable
private fun FazImagePreview16x9() = FazTheme {
    FazImage(
        image = null,
        ratio = Image.Ratio.SIXTEEN_BY_NINE,
        modifier = Modifier
            .padding(16.dp)
            .width(128.dp)
    )
}

@Preview(showBackground = true)
@Composable
private fun FazImagePreview1x1() = FazTheme {
    FazImage(
        image = null,
        ratio = Image.Ratio.ONE_BY_ONE,
        modifier = Modifier
            .padding(16.dp)
            .width(128.dp)
    )
}
