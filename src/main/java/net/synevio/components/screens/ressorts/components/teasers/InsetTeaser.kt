/*
 * Renders an article teaser as a vertical column: a 16:9 image with an optional media badge, a tag
 * line with a context-menu button, then the title. All interactions go up through the one
 * onFeedEvent callback as FeedEvent values that carry the article id. A tap on the column opens
 * the article, the menu button asks for the context menu, and the badge toggles podcast playback.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.getMediaBadge
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazImageWithMediaBadge
import net.synevio.components.screens.components.MediaBadge
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.TagLineWithContextMenuButton
import net.synevio.components.screens.ressorts.components.elements.Title
import net.synevio.components.screens.theme.FazTheme

@Composable
fun InsetTeaser(
    article: Article.Basic,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Recomputed only when the article or the playing id changes, so the badge state follows which
    // article is currently playing; the result may be null.
    val mediaBadge: MediaBadge? = remember(article, playingArticleId) {
        article.getMediaBadge(playingArticleId = playingArticleId) {
            onFeedEvent(FeedEvent.Ressort.TogglePodcastPlayback(article.id))
        }
    }

    // The click target is the whole column, image and title included.
    Column(
        modifier = modifier.clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(article.id)) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Without a teaser illustration a null image is passed on.
        FazImageWithMediaBadge(
            image = article.teaserIllustration?.image,
            ratio = Image.Ratio.SIXTEEN_BY_NINE,
            badge = mediaBadge,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(15.dp))

        TagLineWithContextMenuButton(
            requiredPermission = article.requiredPermission,
            tag = article.tag,
            showLiveblogIndicator = article.isLiveBlog,
            onContextMenuButtonClick = { onFeedEvent(FeedEvent.Pager.ShowContextMenu(article.id)) },
            modifier = Modifier.fillMaxWidth(),
        )

        Title(title = article.title)
    }
}

@PreviewLightDark
@Composable
private fun InsetTeaserPreview() {
    FazTheme {
        // Preview with sample data, nothing playing and a no-op event handler, shown in light and
        // dark themes.
        InsetTeaser(
            article = net.synevio.components.screens.PreviewData.article,
            playingArticleId = null,
            onFeedEvent = { },
            modifier = Modifier.padding(16.dp),
        )
    }
}
