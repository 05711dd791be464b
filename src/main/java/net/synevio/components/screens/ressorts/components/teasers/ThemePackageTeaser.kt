/*
 * Renders one article teaser in a theme package as a clickable column, with an optional image and
 * media badge above a text block. All interaction goes out through the single onFeedEvent
 * callback: tapping the column opens the article, the badge toggles podcast playback, and the
 * context menu button shows the context menu. The trimmed flag removes both the image and the
 * introduction text. The onlyTeaserInRowOnTablet flag switches to a wider image ratio and a
 * different headline style.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.getMediaBadge
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazImageWithMediaBadge
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.DefaultTeaserTextBlock
import net.synevio.components.screens.ressorts.components.preview.ThemePackageTeaserPreviewParameterProvider
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
internal fun ThemePackageTeaser(
    article: Article.Full,
    playingArticleId: String?,
    trimmed: Boolean,
    onlyTeaserInRowOnTablet: Boolean,
    usedOnColoredBackground: Boolean,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The badge and its playback-toggle callback are rebuilt only when the article or the playing
    // id change, so the badge follows which article is currently playing.
    val badge = remember(article, playingArticleId) {
        article.getMediaBadge(playingArticleId) {
            onFeedEvent(FeedEvent.Ressort.TogglePodcastPlayback(article.id))
        }
    }
    // Tapping anywhere on the column sends an open-article event for this article.
    Column(
        modifier = modifier.clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(article.id)) },
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // A trimmed teaser shows no image, and the text block below also hides its introduction,
        // leaving only the title block.
        if (trimmed.not()) {
            FazImageWithMediaBadge(
                image = article.teaserIllustration?.image,
                ratio = if (onlyTeaserInRowOnTablet) Image.Ratio.TWENTY_ONE_BY_NINE else Image.Ratio.SIXTEEN_BY_NINE,
                badge = badge,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // When the teaser is alone in a tablet row it uses a 21:9 image and headline3M; otherwise
        // it uses 16:9 and headline3.
        DefaultTeaserTextBlock(
            article = article,
            onContextMenuButtonClick = { onFeedEvent(FeedEvent.Pager.ShowContextMenu(article.id)) },
            modifier = Modifier.fillMaxWidth(),
            titleStyle = if (onlyTeaserInRowOnTablet) {
                AppTheme.typography.headline3M
            } else {
                AppTheme.typography.headline3
            },
            usedOnColoredBackground = usedOnColoredBackground,
            showIntroduction = trimmed.not()
        )
    }
}

@PreviewLightDark
@Composable
private fun ThemePackageTeaserPreview(
    @PreviewParameter(ThemePackageTeaserPreviewParameterProvider::class) data: ThemePackageTeaserPreviewParameterProvider.Data,
) {
    FazTheme {
        // The preview passes no playing article and ignores every feed event, so it renders only
        // the layout for each provider data set.
        ThemePackageTeaser(
            article = data.article,
            playingArticleId = null,
            trimmed = data.trimmed,
            onlyTeaserInRowOnTablet = data.onlyTeaserInRowOnTablet,
            usedOnColoredBackground = data.usedOnColoredBackground,
            onFeedEvent = {}
        )
    }
}
