/*
 * Draws an article teaser as a column: an image with an optional media badge, then a text block,
 * spaced 15 dp apart. User actions are not handled here but are passed up through the single
 * onFeedEvent callback. Tapping the column opens the article, the text block's menu button asks
 * for a context menu, and the badge toggles podcast playback. A preview feeds sample data into it
 * inside the theme.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.getMediaBadge
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazImageWithMediaBadge
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.DefaultTeaserTextBlock
import net.synevio.components.screens.ressorts.components.preview.DefaultTeaserPreviewParameterProvider
import net.synevio.components.screens.theme.FazTheme

@Composable
fun DefaultTeaser(
    article: Article.Full,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
    imageRatio: Image.Ratio = Image.Ratio.SIXTEEN_BY_NINE,
    imageWidthFraction: Float = 1f,
    applyHorizontalPaddingOnTextBlock: Boolean = false,
) {

    // The badge is rebuilt only when the article or the playing article id changes, so a playback
    // change elsewhere updates it while other recompositions reuse the cached value.
    val mediaBadge = remember(key1 = article, key2 = playingArticleId) {
        article.getMediaBadge(playingArticleId = playingArticleId) {
            onFeedEvent(FeedEvent.Ressort.TogglePodcastPlayback(articleId = article.id))
        }
    }

    Column(
        modifier = modifier
            .clickable {
                onFeedEvent(FeedEvent.Pager.OpenArticle(articleId = article.id))
            },
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // The image is null when the article has no teaser illustration; with imageWidthFraction
        // 0.5 the image spans half the column width, while the text block below still fills it.
        FazImageWithMediaBadge(
            image = article.teaserIllustration?.image,
            ratio = imageRatio,
            badge = mediaBadge,
            modifier = Modifier.fillMaxWidth(imageWidthFraction)
        )
        // The dimension resource is read only when the flag is set; otherwise the text block gets
        // 0 dp of extra horizontal padding.
        val extraHorizontalPadding =
            if (applyHorizontalPaddingOnTextBlock) dimensionResource(R.dimen.teaser_default_extra_horizontal_padding_for_text) else 0.dp
        DefaultTeaserTextBlock(
            article = article,
            onContextMenuButtonClick = {
                onFeedEvent(FeedEvent.Pager.ShowContextMenu(articleId = article.id))
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = extraHorizontalPadding)
        )
    }
}


/**
 * Passes a null playing id, so no article counts as playing, and a no-op handler, so taps do
 * nothing.
 */
@PreviewFull
@Composable
private fun DefaultTeaserPreview(
    @PreviewParameter(DefaultTeaserPreviewParameterProvider::class)
    data: DefaultTeaserPreviewParameterProvider.Data,
) {
    FazTheme {
        val article = data.article
        DefaultTeaser(
            article = article,
            playingArticleId = null,
            onFeedEvent = {},
            imageRatio = data.imageRatio,
            imageWidthFraction = data.imageWidthFraction,
            applyHorizontalPaddingOnTextBlock = data.applyHorizontalPaddingOnTextBlock
        )
    }
}
