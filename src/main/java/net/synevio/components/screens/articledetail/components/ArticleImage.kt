/*
 * Shows an article image loaded from a URL with Coil's AsyncImage, scaled to fill the available
 * width and centred, plus a preview that renders it inside FazTheme.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.synevio.components.R
import net.synevio.components.screens.previewPlaceholder
import net.synevio.components.screens.theme.FazTheme

@Composable
fun ArticleImage(
    url: String,
    modifier: Modifier = Modifier,
) {
    // contentDescription is null, so accessibility services treat the image as decorative; size
    // and padding come entirely from the caller's modifier.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth,
        placeholder = previewPlaceholder(R.drawable.dummy_16x9),
    )
}

@Preview
@Composable
private fun ImagePreview() {
    FazTheme {
        ArticleImage(
            url = "https://images.example/thumbnail/sample.jpg",
            modifier = Modifier.padding(16.dp),
        )
    }
}
