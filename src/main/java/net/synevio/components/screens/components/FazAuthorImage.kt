/*
 * Shows an author's portrait as a circle of a given size. It turns that size into pixels, asks the
 * image for a square-ratio URL at that pixel width, and loads it asynchronously. When there is no
 * image, or no URL comes back, it draws a bundled vector drawable instead. The caller's modifier
 * gets the same size and circular clip in both branches. Two previews render the loaded case and
 * the empty case inside the app theme.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.synevio.components.R
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.ImageDisplayType
import net.synevio.components.screens.previewPlaceholder
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazAuthorImage(
    image: Image?,
    modifier: Modifier = Modifier,
    imageSize: Dp = 75.dp,
) {
    // Converting to whole pixels for the current density lets the requested URL match the drawn
    // size. For example, 75.dp at density 2.0 gives 150 px, and toInt drops any fraction.
    val imageSizePx = with(LocalDensity.current) { imageSize.toPx().toInt() }

    // Without an image URL a vector placeholder is shown instead
    image?.getUrl(Image.Ratio.ONE_BY_ONE, imageSizePx)?.let { url ->
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier
                .size(imageSize)
                .clip(CircleShape),
            placeholder = previewPlaceholder(R.drawable.dummy_1x1),
            contentScale = ContentScale.Crop,
        )
    } ?: Image(
        imageVector = ImageVector.vectorResource(R.drawable.placeholder_author_image),
        contentDescription = null,
        modifier = modifier
            .size(imageSize)
            .clip(CircleShape),
    )
}

/**
 * Supplies an Image with only the single url field set and urls left null, so this preview shows
 * whatever getUrl resolves from that field.
 */
@Composable
@Preview
private fun FazAuthorImagePreviewDefault() {
    FazTheme {
        FazAuthorImage(
            image = Image(
                urls = null,
                url = "https://images.example/multimedia/social_share_01.290x290,max.png",
                title = null, caption = null, description = null, source = null, descriptionTitle = null,
                displayType = ImageDisplayType.DEFAULT,
            )
        )
    }
}

/**
 * Passing null skips the URL lookup entirely and exercises the vector fallback.
 */
@Composable
@Preview
private fun FazAuthorImagePreviewNoImage() {
    FazTheme {
        FazAuthorImage(null)
    }
}
