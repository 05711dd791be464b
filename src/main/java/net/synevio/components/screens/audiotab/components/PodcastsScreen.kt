/*
 * Shows podcast teasers in a pull-to-refresh grid, with an optional HTML block above them. Pulling
 * down sends a Refresh event through the same callback that each teaser item gets, so the caller
 * handles every user action and supplies the loading flag and the data. The grid places full-width
 * rows for the HTML and the spacers, and one cell per teaser.
 */
package net.synevio.components.screens.audiotab.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.audiotab.PodcastsUserEvent
import net.synevio.components.screens.components.FazHtml
import net.synevio.components.screens.components.FazPullToRefreshBox
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.models.audio.PodcastTeaser
import net.synevio.components.screens.theme.FazTheme

@Composable
fun PodcastsScreen(
    loading: Boolean,
    adobeTargetHtml: String?,
    podcastTeasers: List<PodcastTeaser>,
    onPodcastsUserEvent: (PodcastsUserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The box does not fetch anything itself: it reports Refresh and shows the indicator until the
    // caller sets loading back to false.
    FazPullToRefreshBox(
        isRefreshing = loading,
        onRefresh = { onPodcastsUserEvent(PodcastsUserEvent.Refresh) },
        modifier = modifier
    ) {
        LazyVerticalGrid(
            columns = if (isTablet()) GridCells.FixedSize(335.dp) else GridCells.Fixed(1),
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterHorizontally)
        ) {
            // Null, empty or whitespace-only HTML adds no row at all, so its top padding is
            // skipped too.
            adobeTargetHtml?.takeIf { it.isNotBlank() }?.let {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    FazHtml(it, modifier = Modifier.padding(top = 20.dp))
                }
            }
            // This empty full-width row, together with the 20 dp vertical spacing, leaves a gap
            // above the first teaser.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Spacer(Modifier)
            }
            items(
                podcastTeasers,
                key = { item -> item.podcastId }
            ) { item ->
                PodcastItem(item, onPodcastsUserEvent)
            }
            // Same trick as the leading spacer, leaving a gap below the last row.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Spacer(Modifier)
            }
        }
    }
}

@PreviewFull
@Composable
private fun PodcastsScreenPreview() {
    FazTheme {
        PodcastsScreen(
            loading = false,
            adobeTargetHtml = "<b>hier klicken</b>",
            podcastTeasers = PreviewData.podcastTeasers,
            onPodcastsUserEvent = {},
        )
    }
}
