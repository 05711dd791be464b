/*
 * Renders the top widget from its lead article: a 16:9 image with a media badge that opens the
 * article on tap, then the article's embedded text block, the caller's ad slot and the other
 * teasers laid out as rows. Every click and playback toggle leaves as a FeedEvent through
 * onFeedEvent, and playingArticleId only affects how the badge and the rows show playback.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.getMediaBadge
import net.synevio.components.entities.feed.TeaserType
import net.synevio.components.screens.components.FazImageWithMediaBadge
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.teasers.TopTeaserEmbedded
import net.synevio.components.screens.ressorts.state.TopWidgetItem
import net.synevio.components.screens.ressorts.state.UiFeedItem

/**
 * Draws the top teaser (full-width image, then its text block), then the ad slot, then the
 * companion rows, like [TopWidgetWithHtml] does for the HTML top teaser.
 */
@Composable
fun TopWidgetNormal(
    topTeaser: TopWidgetItem.TopTeaser,
    teasers: List<Article.Full>,
    ad: @Composable () -> Unit,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val article = topTeaser.article
    // The badge is rebuilt only when the article or the playing article id changes; its click
    // toggles podcast playback for this article's id.
    val badge = remember(article, playingArticleId) {
        article.getMediaBadge(playingArticleId) {
            onFeedEvent(FeedEvent.Ressort.TogglePodcastPlayback(article.id))
        }
    }
    Column(
        modifier = modifier.padding(dimensionResource(R.dimen.teaser_default_horizontal_margin)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.common_vertical_margin_between_elements)),
    ) {
        // Only the image carries the open-article click here; a missing teaserIllustration passes
        // a null image on.
        FazImageWithMediaBadge(
            image = article.teaserIllustration?.image,
            ratio = Image.Ratio.SIXTEEN_BY_NINE,
            badge = badge,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(article.id)) },
        )
        TopTeaserEmbedded(article, onFeedEvent)
        ad()
        val arrangement = getTeaserArrangement(WidgetType.TOP_WIDGET_WITH_HTML, teasers)
        // getTeaserArrangement splits the teasers into rows; each row learns its index and the
        // total row count, and each article becomes an image-less default teaser keyed by its own
        // id.
        arrangement.forEachIndexed { index, articles ->
            TeaserRowInWidget(
                rowIndex = index,
                rowCount = arrangement.size,
                rowItems = articles.map { UiFeedItem.Teaser(it.id, it, TeaserType.DEFAULT_NO_IMAGE) },
                playingArticleId = playingArticleId,
                onFeedEvent = onFeedEvent,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
