/*
 * Renders a feed section of snack articles as a header row with a title and a settings icon, above
 * a paged set of teasers. All interaction goes out through the single onFeedEvent callback: one
 * view event when the widget is shown, a page-change event on each page switch and an
 * open-settings event when the icon is tapped. The pager is fed only article ids, and each page
 * looks its article up again in feedItem.articles before rendering it.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.isPhone
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.teasers.SnacksTeaser
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun SnacksContentWidget(
    feedItem: UiFeedItem.SnacksContentWidget,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on onFeedEvent, so the view event is sent on first composition and again only when a
    // different callback instance is passed in; a caller that builds a new lambda on every
    // recomposition would resend it each time.
    LaunchedEffect(onFeedEvent) {
        onFeedEvent(FeedEvent.Ressort.SnacksWidgetView)
    }
    Column(
        modifier
            .background(AppTheme.colors.background.secondary)
            .padding(top = 28.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty slot of the icon's minimum interactive size, so that with SpaceBetween the
            // title sits centred between two equal-width ends.
            Spacer(modifier = Modifier.minimumInteractiveComponentSize())
            // A null, empty or whitespace-only title falls back to the string resource, so a title
            // of "  " shows the fallback text.
            Text(
                text = feedItem.title.takeUnless { it.isNullOrBlank() } ?: stringResource(R.string.my_faz),
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.teaser_default_horizontal_margin)),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = if (isPhone()) {
                    AppTheme.typography.section1
                } else {
                    AppTheme.typography.section1M
                },
            )
            // Tapping sends OpenSnacksSettings through the callback instead of navigating here;
            // the Button role marks the icon as a button for accessibility services.
            Icon(
                painter = painterResource(R.drawable.ic_settings),
                contentDescription = null,
                modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .clickable(
                        role = Role.Button,
                    ) {
                        onFeedEvent(FeedEvent.Pager.OpenSnacksSettings)
                    },
                tint = AppTheme.colors.text.primary
            )
        }
        // Each page slot searches articles by id with find, so an id with no matching article
        // renders nothing, and with duplicate ids every slot for that id shows the first match.
        FeedItemPager(
            feedItem.articles.map { it.id },
            R.integer.feed_paging_teasers_per_page,
            onPageChange = {
                onFeedEvent(FeedEvent.Ressort.SnacksPageChange)
            },
        ) { articleId, _ ->
            feedItem.articles.find { it.id == articleId }?.let {
                // weight(1f) gives each teaser an equal share of the space along the main axis of
                // the scope the pager provides.
                SnacksTeaser(
                    article = it,
                    onFeedEvent = onFeedEvent,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

@PreviewFull
@Composable
private fun SnacksContentWidgetPreview() {
    FazTheme {

    }
}
