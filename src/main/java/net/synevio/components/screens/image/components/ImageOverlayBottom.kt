/*
 * Draws a translucent footer over an image, with an optional title, one text block that joins the
 * caption and source in different styles, and a page indicator when there is more than one page.
 * The caller owns the PagerState, and this code only reads its page count and passes it on to the
 * indicator. The previews render it with one, three and ten pages.
 */
package net.synevio.components.screens.image.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.components.FazPagerIndicator
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun ImageOverlayBottom(
    title: String?,
    caption: String?,
    source: String?,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    // The black background at half alpha lets the image show through behind the inverse-coloured
    // text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background.black.copy(alpha = 0.5f))
            .padding(
                start = 30.dp,
                top = 15.dp,
                end = 30.dp,
                bottom = 10.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is dropped when it is null or blank, while caption and source below are
        // checked only for null.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                color = AppTheme.colors.text.inverse,
                style = AppTheme.typography.meta1,
            )
        }
        val captionStyle =
            AppTheme.typography.meta2.copy(color = AppTheme.colors.text.inverse).toSpanStyle()
        val sourceStyle = AppTheme.typography.meta2Italic
            .copy(color = AppTheme.colors.text.source).toSpanStyle()
        buildAnnotatedString {
            // Both spans sit inside one meta2 paragraph style, so the caption and source wrap
            // together as a single paragraph.
            withStyle(style = AppTheme.typography.meta2.toParagraphStyle()) {
                // The two trailing spaces separate the caption from the source. If both are null,
                // an empty Text is still composed.
                if (caption != null) {
                    withStyle(captionStyle) {
                        append(caption)
                        append("  ")
                    }
                }
                if (source != null) {
                    withStyle(sourceStyle) {
                        append(source)
                    }
                }
            }
        }.also {
            Text(
                text = it,
                color = AppTheme.colors.text.inverse,
                style = AppTheme.typography.meta2,
            )
        }
        // The indicator needs at least two pages. With pageCount 1 it is skipped, and with 3 or 10
        // it is shown.
        if (pagerState.pageCount > 1) {
            FazPagerIndicator(
                pagerState,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 5.dp),
            )
        }
    }
}

/**
 * With a single page, this preview shows no indicator.
 */
@Preview
@Composable
private fun ImageOverlayBottomPreview1Image() {
    FazTheme {
        ImageOverlayBottom(
            "Title",
            "caption",
            "source",
            rememberPagerState(0) { 1 },
        )
    }
}

@Preview
@Composable
private fun ImageOverlayBottomPreview3Images() {
    FazTheme {
        ImageOverlayBottom(
            "Title",
            "caption",
            "source",
            rememberPagerState(0) { 3 },
        )
    }
}

@Preview
@Composable
private fun ImageOverlayBottomPreview10Images() {
    FazTheme {
        ImageOverlayBottom(
            "Title",
            "caption",
            "source",
            rememberPagerState(0) { 10 },
        )
    }
}
