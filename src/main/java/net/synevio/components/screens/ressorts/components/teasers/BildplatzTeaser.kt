/*
 * Renders a large-image article teaser in one of two layouts, chosen by whether the device counts
 * as a big tablet. On other devices, a column stacks a full-width image above padded text. On big
 * tablets, a row puts the image beside a fixed-width, bordered text column, and imageLeftHandSide
 * picks which side the image goes on. Both layouts build the media badge the same way and share
 * TeaserContent for the text. Every interaction goes out through onFeedEvent: tapping the card
 * opens the article, the menu button requests the context menu, and the badge toggles podcast
 * playback.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.getMediaBadge
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazImageWithMediaBadge
import net.synevio.components.screens.isBigTablet
import net.synevio.components.screens.isPhone
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.AuthorLine
import net.synevio.components.screens.ressorts.components.elements.Introduction
import net.synevio.components.screens.ressorts.components.elements.TagLineWithContextMenuButton
import net.synevio.components.screens.ressorts.components.elements.Title
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun BildplatzTeaser(
    article: Article.Full,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    imageLeftHandSide: Boolean,
    modifier: Modifier = Modifier,
) {
    // The screen-size check runs on each composition, so a change in its result switches between
    // the two layouts.
    if (isBigTablet()) {
        BildplatzTeaserForBigTablet(
            article = article,
            playingArticleId = playingArticleId,
            onFeedEvent = onFeedEvent,
            imageLeftHandSide = imageLeftHandSide,
            modifier = modifier,
        )
    } else {
        // imageLeftHandSide is not passed on, so the flag has no effect outside the big-tablet
        // layout.
        BildplatzTeaserNormal(
            article = article,
            playingArticleId = playingArticleId,
            onFeedEvent = onFeedEvent,
            modifier = modifier
        )
    }
}

@Composable
private fun BildplatzTeaserNormal(
    article: Article.Full,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on article and playingArticleId, so the badge is rebuilt when another article starts
    // or stops playing, and is reused across other recompositions.
    val badge = remember(article, playingArticleId) {
        article.getMediaBadge(playingArticleId) {
            onFeedEvent(FeedEvent.Ressort.TogglePodcastPlayback(article.id))
        }
    }
    // The clickable sits on the whole column, so tapping anywhere on the card opens the article.
    Column(
        modifier = modifier
            .clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(article.id)) },
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        FazImageWithMediaBadge(
            image = article.teaserIllustration?.image,
            ratio = if (isPhone()) Image.Ratio.SIXTEEN_BY_NINE else Image.Ratio.TWENTY_ONE_BY_NINE,
            badge = badge,
            modifier = Modifier.fillMaxWidth(),
        )

        TeaserContent(
            article = article,
            onContextMenuButtonClick = {
                onFeedEvent(FeedEvent.Pager.ShowContextMenu(article.id))
            },
            modifier = Modifier.padding(horizontal = 20.dp),
        )
    }
}

@Composable
private fun BildplatzTeaserForBigTablet(
    article: Article.Full,
    playingArticleId: String?,
    onFeedEvent: (FeedEvent) -> Unit,
    imageLeftHandSide: Boolean,
    modifier: Modifier = Modifier,
) {
    val badge = remember(article, playingArticleId) {
        article.getMediaBadge(playingArticleId) {
            onFeedEvent(FeedEvent.Ressort.TogglePodcastPlayback(article.id))
        }
    }
    // IntrinsicSize.Max makes the row as tall as its tallest child, which is normally the image.
    // This gives fillMaxHeight on the text column a bounded height, so its border spans the
    // image's full height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(article.id)) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The same ratio feeds both the image and the aspectRatio modifier below, so the image's
        // box and its content agree. If floatValue is null, no aspect ratio is applied and the
        // image keeps only its weighted width.
        val constantImageRatio = Image.Ratio.SIXTEEN_BY_NINE

        // Placed either before or after the text column, depending on imageLeftHandSide
        val image: @Composable () -> Unit = {
            FazImageWithMediaBadge(
                image = article.teaserIllustration?.image,
                ratio = constantImageRatio,
                badge = badge,
                modifier = Modifier
                    .weight(1f)
                    .then(
                        constantImageRatio.floatValue?.let { Modifier.aspectRatio(it) } ?: Modifier
                    ),
            )
        }

        // Exactly one of this branch and the one below runs, so the image appears once, either
        // before or after the text column.
        if (imageLeftHandSide) {
            image()
        }
        // A width of 380dp minus 40dp of padding on each side leaves the text 300dp. The weighted
        // image takes whatever row width remains.
        TeaserContent(
            article = article,
            onContextMenuButtonClick = {
                onFeedEvent(FeedEvent.Pager.ShowContextMenu(article.id))
            },
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .border(1.dp, AppTheme.colors.border.secondary)
                .fillMaxHeight()
                .width(380.dp)
                .padding(horizontal = 40.dp)
        )
        if (!imageLeftHandSide) {
            image()
        }
    }
}

@Composable
private fun TeaserContent(
    article: Article.Full,
    onContextMenuButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Center arrangement matters in the tablet layout, where fillMaxHeight makes this column
    // taller than its content and the text sits vertically centered beside the image.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The tag line fills the width so its menu button sits at the far edge. The title,
        // introduction and author line below are centered instead.
        TagLineWithContextMenuButton(
            requiredPermission = article.requiredPermission,
            tag = article.tag,
            showLiveblogIndicator = article.isLiveBlog,
            onContextMenuButtonClick = onContextMenuButtonClick,
            modifier = Modifier.fillMaxWidth(),
        )
        Title(
            title = article.title,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
        )
        // The introduction and author line each add 10dp of top padding, while the title gets no
        // extra gap from the tag line.
        Introduction(
            introduction = article.introduction,
            showGuestLabel = article.isGuestArticle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp),
        )
        AuthorLine(
            author = article.authorLine,
            articleType = article.type,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp),
        )
    }
}

/**
 * Uses imageLeftHandSide = true; it differs from the next preview only when the preview counts as
 * a big tablet.
 */
@PreviewFull
@Composable
private fun BildplatzTeaserPreviewImageOnTheLeft() {
    FazTheme {
        BildplatzTeaser(
            article = net.synevio.components.screens.PreviewData.article,
            playingArticleId = null,
            onFeedEvent = {},
            imageLeftHandSide = true,
            modifier = Modifier
        )
    }
}

@PreviewFull
@Composable
private fun BildplatzTeaserPreviewImageOnTheRight() {
    FazTheme {
        BildplatzTeaser(
            article = net.synevio.components.screens.PreviewData.article,
            playingArticleId = null,
            onFeedEvent = {},
            imageLeftHandSide = false,
            modifier = Modifier
        )
    }
}
