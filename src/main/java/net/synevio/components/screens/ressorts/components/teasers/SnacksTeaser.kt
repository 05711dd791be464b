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
    // Keyed on onFeedEvent and article so the lambda keeps its identity across recompositions and
    // is rebuilt only when either input changes; otherwise clickable would get a new handler on
    // every pass.
    val onClick: () -> Unit = remember(onFeedEvent, article) {
        { onFeedEvent(FeedEvent.Pager.OpenArticle(articleId = article.id)) }
    }

    // The whole teaser column is the click target for opening the article.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
    ) {
        FazImageWithMediaBadge(
            image = article.teaserIllustration?.image,
            aspectRatio = Image.Ratio.SIXTEEN_BY_NINE,
            null,
            modifier = Modifier.fillMaxWidth()
        )
        // Fixed 15 dp gap between the image and the tag line.
        Spacer(
            modifier = Modifier
                .height(height = 15.dp)
        )
        // Keyed the same way as onClick, but it sends ShowContextMenu instead of OpenArticle for
        // the same article id.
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
            style = AppTheme.typography.headline3
        )
        Introduction(
            introduction = article.introduction,
            false,
            modifier = Modifier.padding(top = 8.dp)
        )
        // Only the first author's name is shown; a null or empty authors list passes null.
        AuthorLine(
            authorName = article.authors?.firstOrNull()?.name,
            type = article.type,
            modifier = Modifier.padding(top = 5.dp),
        )
    }
}

@Composable
@PreviewFull
private fun SnacksTeaserPreview() {
    FazTheme {
        // The preview uses an empty id, no illustration and a no-op onFeedEvent, so clicks do
        // nothing.
        SnacksTeaser(
            article = Article.Snacks(
                requiredPermission = null,
                additionalPermissions = null,
                id = "",
                type = "snacks",
                path = "",
                isBlockedByCee = false,
                source = null,
                tag = "Fuck this state",
                isLiveBlog = true,
                title = "A tragedy called Germany",
                authors = listOf(Author(name = "Max Mustermann")),
                isCommentable = false,
                introduction = "Well, that was QUITE the election. And now, different things reported: Some claim it was a protest vote, Youtuber Rezo believes it was a response to climate change... and personally, I think that despite some predictions coming true, too much was trivialized during the campaign. This is bitter. podcast.example had a spotlight on the election campaign. Some of these articles, which have been available for free until now, have moved behind the news.example paywall with the election. But you will find them, along with other premium content, in your usual shortlist. At this point I would like to commend all our readers who are subscribers and thus supporting independent and fact-based digital journalism. Here, in anticipation of the new Bundestag and the upcoming period of (coalition) negotiations, our colleague Max Mustermann makes some suggestions about what short-sighted populism has made it neglect up to now.",
                keyword = null,
                imageIds = null,
                weight = 0.0f,
                comments = 99,
                publishedDate = null,
                lastEditedDate = null,
                teaserIllustration = null,
                audioUrl = null,
                imageLeadTitle = null,
                sortedImages = null
            ),
            onFeedEvent = {}
        )
    }
}
