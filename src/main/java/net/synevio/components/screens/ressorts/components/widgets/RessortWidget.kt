/*
 * Renders a section widget as one vertical column: a header for the widget type, rows of teasers,
 * and an optional centered button at the bottom. Everything comes from feedItem.type. Its children
 * are split into rows by getTeaserArrangement, and TeaserRowInWidget draws each row. The button's
 * title and action also come from the type. Row events and button clicks all leave through the
 * single onFeedEvent callback. A preview shows the widget inside the theme and a LazyColumn.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import net.synevio.components.R
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.RessortWidgetHeader
import net.synevio.components.screens.ressorts.components.preview.PlusWidgetPreviewParameterProvider
import net.synevio.components.screens.ressorts.state.RessortWidgetType
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun <T : RessortWidgetType> RessortWidget(
    feedItem: UiFeedItem.RessortWidget<T>,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.common_vertical_margin_between_elements)),
        horizontalAlignment = Alignment.Start
    ) {
        RessortWidgetHeader(
            feedItem.type,
            Modifier.fillMaxWidth()
        )

        // Rows are built from the type's children, with WidgetType.RESSORT_WIDGET choosing which
        // arrangement rule getTeaserArrangement applies.
        val arrangement = getTeaserArrangement(WidgetType.RESSORT_WIDGET, feedItem.type.children)

        // Each row receives its position and the total, e.g. the third of three rows gets rowIndex
        // 2 and rowCount 3.
        arrangement.forEachIndexed { index, teasers ->
            TeaserRowInWidget(
                rowIndex = index,
                rowCount = arrangement.size,
                rowItems = teasers,
                playingArticleId = playingArticleId,
                modifier = Modifier.fillMaxWidth(),
                onFeedEvent = onFeedEvent
            )
        }

        // A resource title is resolved through stringResource, a text title is used as given, and
        // a missing title stays null.
        val buttonTitle =
            when (val titleSource = feedItem.type.buttonTitle) {
                null -> null
                is RessortWidgetType.Title.Resource -> stringResource(id = titleSource.resId)
                is RessortWidgetType.Title.Text -> titleSource.text
            }
        // A blank title such as "  " counts as missing, so it hides the button just as null does.
        val title = buttonTitle?.takeIf { it.isNotBlank() }

        val action = feedItem.type.buttonAction
        // The button appears only when both a usable title and an action exist; if either is
        // missing, the column ends after the last row.
        if (title != null && action != null) {
            // A click sends the type's stored action unchanged through onFeedEvent.
            FazButton(
                type = FazButtonType.primary(drawableEnd = R.drawable.ic_arrow),
                size = AppTheme.configurations.button.medium,
                text = title,
                onClick = { onFeedEvent(action) },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textStyle = AppTheme.typography.button
            )
        }
    }
}

/**
 * Draws one RessortWidgetType.FPlus widget for each value from the provider, with no article
 * playing and events ignored.
 */
@PreviewFull
@Composable
private fun PlusWidgetPreview(
    @PreviewParameter(PlusWidgetPreviewParameterProvider::class)
    widget: UiFeedItem.RessortWidget<RessortWidgetType.FPlus>
) {
    FazTheme {
        // The LazyColumn item shows the widget inside a scrolling list, as in a feed.
        LazyColumn {
            item {
                RessortWidget(
                    feedItem = widget,
                    playingArticleId = null,
                    onFeedEvent = { }
                )
            }
        }
    }
}
