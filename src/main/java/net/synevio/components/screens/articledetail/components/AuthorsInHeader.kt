/*
 * Renders an article byline as one row: an optional guest label, then the prefix string resource
 * followed by the authors text. Items are spaced 8dp apart and top-aligned. The lightText flag
 * switches the text between the theme's inverse and primary text colours. Two previews show the
 * plain and guest-labelled variants in light and dark themes.
 */
package net.synevio.components.screens.articledetail.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun AuthorsInHeader(
    authors: String,
    modifier: Modifier = Modifier,
    @StringRes prefix: Int = R.string.article_by,
    showGuestLabel: Boolean = false,
    lightText: Boolean = false,
) {

    // An empty authors string renders nothing, not even the guest label, while a blank but
    // non-empty string still shows the prefix.
    if (authors.isEmpty()) return
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        if (showGuestLabel) {
            GuestLabel()
        }
        // The resolved prefix and the authors are joined by exactly one space, so "Jane Doe"
        // appears right after whatever text the resource holds.
        Text(
            text = "${stringResource(id = prefix)} $authors",
            color = if (lightText) {
                AppTheme.colors.text.inverse
            } else {
                AppTheme.colors.text.primary
            },
            style = AppTheme.typography.meta1,
        )
    }
}


@PreviewLightDark
@Composable
private fun AuthorsInHeaderPreview() {
    FazTheme {
        AuthorsInHeader(
            authors = "Jane Doe",
            prefix = R.string.article_by
        )
    }
}

@PreviewLightDark
@Composable
private fun AuthorsInHeaderPreviewWithGuestLabel() {
    FazTheme {
        AuthorsInHeader(
            authors = "Jane Doe",
            prefix = R.string.article_by,
            showGuestLabel = true
        )
    }
}
