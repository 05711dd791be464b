/*
 * Renders one snacks article as a clickable teaser: a 16:9 image, a spacer, then a tag line with a
 * context menu button, the title, the introduction and an author line, stacked in a column. The
 * teaser never acts on taps itself. It turns them into FeedEvent.Pager values that carry the
 * article id and passes them to onFeedEvent, so the caller decides what opening the article or
 * showing its menu does.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Author
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazImageWithMediaBadge
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.AuthorLine
import net.synevio.components.screens.ressorts.components.elements.Introduction
import net.synevio.components.screens.ressorts.components.elements.TagLineWithContextMenuButton
import net.synevio.components.screens.ressorts.components.elements.Title
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun SnacksTeaser(
    article: Article.Snacks,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keying remember on onFeedEvent and article keeps the same lambda across recompositions until
    // either one changes, so clickable is not handed a new callback on every pass.
    val onClick: () -> Unit = remember(onFeedEvent, article) {
        { onFeedEvent(FeedEvent.Pager.OpenArticle(articleId = article.id)) }
    }

    // The caller's modifier is applied first, and clickable covers the whole column, so a tap on
    // the image, title or text sends OpenArticle.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
    ) {
        // When teaserIllustration is null, a null image is passed through, and badge is always
        // null here.
        FazImageWithMediaBadge(
            image = article.teaserIllustration?.image,
            ratio = Image.Ratio.SIXTEEN_BY_NINE,
            badge = null,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(
            modifier = Modifier
                .height(height = 15.dp)
        )
        // This is keyed like onClick but sends ShowContextMenu with the same article id.
        val onContextMenuFeedEvent: () -> Unit = remember(onFeedEvent, article) {
            { onFeedEvent(FeedEvent.Pager.ShowContextMenu(article.id)) }
        }
        TagLineWithContextMenuButton(
            requiredPermission = article.requiredPermission,
            tag = article.tag,
            showLiveblogIndicator = article.isLiveBlog,
            onContextMenuButtonClick = onContextMenuFeedEvent,
            modifier = Modifier.fillMaxWidth()
        )
        Title(
            title = article.title,
            textStyle = AppTheme.typography.headline3
        )
        Introduction(
            introduction = article.introduction,
            false,
            modifier = Modifier.padding(top = 8.dp)
        )
        // Only the first author is named, so with two authors just the first appears; a null or
        // empty authors list gives a null author.
        AuthorLine(
            author = article.authors?.firstOrNull()?.name,
            articleType = article.type,
            modifier = Modifier.padding(top = 5.dp),
        )
    }
}

@Composable
@PreviewFull
private fun SnacksTeaserPreview() {
    FazTheme {
        // The preview uses the shared snacks sample and a no-op onFeedEvent, so clicks do nothing.
        SnacksTeaser(
            article = net.synevio.components.screens.PreviewData.snacksArticle,
            onFeedEvent = {}
        )
    }
}
