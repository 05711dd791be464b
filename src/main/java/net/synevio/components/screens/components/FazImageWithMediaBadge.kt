/*
 * Lays an optional media badge over the bottom-start corner of a FazImage. Both sit in one Box
 * that takes the caller's modifier. The image fills the Box's width, and its ratio sets the
 * height.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazImageWithMediaBadge(image: Image?, ratio: Image.Ratio, badge: MediaBadge?, modifier: Modifier = Modifier) = Box(modifier) {
    // fillMaxWidth makes the measured width equal the Box width, and FazImage uses that width to
    // choose the image URL.
    FazImage(
        image = image,
        ratio = ratio,
        modifier = Modifier.fillMaxWidth()
    )

    // With a null badge, only the image is shown.
    if (badge != null) {
        // Declared after the image, so it draws on top of it; the 8dp padding insets it from the
        // corner.
        FazMediaBadge(
            type = badge,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FazImageWithMediaBadgePreview16x9() = FazTheme {
    FazImageWithMediaBadge(
        image = null,
        ratio = Image.Ratio.SIXTEEN_BY_NINE,
        badge = MediaBadge.Gallery(null),
        modifier = Modifier
            .padding(16.dp)
            .width(128.dp)
    )
}

@Preview(showBackground = true)
@Composable
private fun FazImageWithMediaBadgePreview1x1() = FazTheme {
    FazImageWithMediaBadge(
        image = null,
        ratio = Image.Ratio.ONE_BY_ONE,
        badge = MediaBadge.Gallery(null),
        modifier = Modifier
            .padding(16.dp)
            .width(128.dp)
    )
}
