/*
 * Draws an author portrait as a 75dp circle: it converts that size to pixels, asks the ApiImage
 * for a one-by-one URL at that pixel size, loads it with Coil, and falls back to a bundled vector
 * placeholder when no URL results. Two previews cover the image and no-image cases.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.synevio.components.R
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.screens.previewPlaceholder
import net.synevio.components.screens.theme.FazTheme

/**
 * Shared by the pixel request and both branches' size modifiers, so the loaded image and the
 * placeholder fill the same circle.
 */
private val authorImageSize = 75.dp

@Composable
fun AuthorImage(
    image: ApiImage?,
    modifier: Modifier = Modifier,
) {
    val localDensity = LocalDensity.current
    // Example: at density 2.0, 75dp gives 150f pixels; toInt then drops any fraction.
    val onePixelImageSize = with(localDensity) {
        authorImageSize.toPx()
    }.toInt()

    val imageUrl = image?.getUrl(ApiImage.Ratio.ONE_BY_ONE, onePixelImageSize)

    // let returns the Unit of AsyncImage, which is not null, so the elvis fallback runs only when
    // imageUrl is null, that is when image is null or getUrl returns null; Crop fills the circle
    // without letterboxing, and the caller's modifier comes before size, so passed padding sits
    // outside the circle.
    imageUrl?.let { url ->
        AsyncImage(
            model = url,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            placeholder = previewPlaceholder(R.drawable.dummy_1x1),
            modifier = modifier
                .size(authorImageSize)
                .clip(CircleShape),
        )
    } ?: Image(
        imageVector = ImageVector.vectorResource(id = R.drawable.placeholder_author_image),
        contentDescription = null,
        modifier = modifier
            .size(authorImageSize)
            .clip(CircleShape),
    )
}

@Preview(showBackground = true, backgroundColor = 0xffffff)
@Composable
private fun AuthorImagePreviewDefault() {
    FazTheme {
        AuthorImage(
            image = ApiImage(url = "https://images.example/image/7836464AC2A77098"),
            modifier = Modifier.padding(16.dp),
        )
    }
}

@Preview
@Composable
private fun AuthorImagePreviewNoImage() {
    // Passing null exercises the placeholder branch.
    FazTheme {
        AuthorImage(
            image = null,
            modifier = Modifier.padding(16.dp),
        )
    }
}
