/*
 * Renders a theme-package feed item as one vertically spaced column: a divider, an optional
 * uppercase centered title, teaser rows built from the item's children, an optional selectable
 * HTML block, an optional "more on the topic" button, and a closing divider. getTeaserArrangement
 * with the THEME_PACKAGE widget type groups the children into rows, and each child is rewrapped as
 * a UiFeedItem.Teaser. The playing article id and the onFeedEvent callback are passed to every
 * row. The button forwards its click to onFeedEvent as a Pager.OpenUrl event carrying the item's
 * url. Title and Button extend ColumnScope so they can center themselves horizontally.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.components.FazHtml
import net.synevio.components.screens.isPhone
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun ThemePackage(feedItem: UiFeedItem.ThemePackage, playingArticleId: String?, onFeedEvent: (FeedEvent) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin), vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.common_vertical_margin_between_elements))
    ) {
        FazDivider(modifier = Modifier.padding(bottom = 10.dp))
        Title(feedItem.displayName)

        // Teaser rows of the theme package
        val teaserRows = getTeaserArrangement(WidgetType.THEME_PACKAGE, feedItem.children)
        // Each row gets its own index and the total row count, so with three rows the calls
        // receive (0, 3), (1, 3) and (2, 3) and can tell where they sit in the package.
        teaserRows.forEachIndexed { index, teaserRow ->
            TeaserRowInWidget(
                index,
                teaserRows.size,
                teaserRow.map { UiFeedItem.Teaser(it.article.id, it.article, it.teaserType) },
                playingArticleId,
                onFeedEvent,
            )
        }

        // Html is optional
        val html = feedItem.html
        // isNullOrBlank skips null, empty and whitespace-only HTML, and the smart cast lets html
        // pass as a non-null String.
        if (!html.isNullOrBlank()) {
            FazHtml(
                html = html,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                selectable = true,
            )
        }

        // Button is optional
        Button(
            url = feedItem.url,
            onClick = { url -> onFeedEvent(FeedEvent.Pager.OpenUrl(url)) },
        )

        FazDivider()
    }
}

@Composable
private fun ColumnScope.Title(title: String?) {
    // softWrap is false, so the title breaks only at explicit line breaks, and text wider than the
    // column is cut off with an ellipsis; maxLines 2 caps explicit lines.
    if (!title.isNullOrBlank()) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = title.uppercase(),
            color = AppTheme.colors.teaser.titleStandard,
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = if (isPhone()) AppTheme.typography.section1 else AppTheme.typography.section1M
        )
    }
}

@Composable
private fun ColumnScope.Button(url: String?, onClick: (String) -> Unit) {
    // The non-blank check lets the click lambda capture url as a non-null String, which the String
    // callback needs.
    if (!url.isNullOrBlank()) {
        // Show button only if a link is available
        FazButton(
            type = FazButtonType.secondary(),
            size = AppTheme.configurations.button.medium,
            text = stringResource(R.string.common_more_on_the_topic),
            onClick = { onClick(url) },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp)
                .fillMaxWidth(),
            textStyle = AppTheme.typography.button
        )
    }
}

@PreviewFull
@Composable
private fun ThemePackagePreview() {
    FazTheme {
    }
}
