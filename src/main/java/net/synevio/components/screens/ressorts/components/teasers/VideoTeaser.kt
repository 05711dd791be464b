/*
 * Renders a video teaser as a column on the dark background colour. The column holds a 16:9 image
 * with a video badge, a 15 dp gap, a tag line with a context menu button, and the title. Tapping
 * anywhere in the column sends OpenArticle with the article's id through onFeedEvent, and the
 * context menu button sends ShowContextMenu with the same id. Tablets use headline3M for the title
 * and phones use headline3.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazImageWithMediaBadge
import net.synevio.components.screens.components.MediaBadge
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.components.elements.TagLineWithContextMenuButton
import net.synevio.components.screens.ressorts.components.elements.Title
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun VideoTeaser(
    article: Article.Full,
    onFeedEvent: (FeedEvent) -> Unit,
    modifier: Modifier = Modifier,
) = with(article) {
    // The background is applied before clickable in the chain, so the click indication is drawn
    // over the dark fill and not under it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            modifier
                .background(AppTheme.colors.background.dark)
                .clickable { onFeedEvent(FeedEvent.Pager.OpenArticle(id)) },
    ) {
        // When the article has no teaser illustration, a null image is passed on.
        FazImageWithMediaBadge(
            image = teaserIllustration?.image,
            ratio = Image.Ratio.SIXTEEN_BY_NINE,
            badge = MediaBadge.Video(),
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(15.dp))
        // The dark-background tint is always used here, whatever the article's other flags are.
        TagLineWithContextMenuButton(
            modifier = Modifier.fillMaxWidth(),
            onContextMenuButtonClick = {
                onFeedEvent(FeedEvent.Pager.ShowContextMenu(id))
            },
            requiredPermission = requiredPermission,
            tag = tag,
            showLiveblogIndicator = isLiveBlog,
            usedOnDarkBackground = true,
        )
        // The title colour is the teaser palette's titleVideo entry, not a general text colour, so
        // it stays paired with the dark column fill set above.
        Title(
            title = title,
            textStyle = if (isTablet()) AppTheme.typography.headline3M else AppTheme.typography.headline3,
            textColor = AppTheme.colors.teaser.titleVideo,
        )
    }
}

@PreviewLightDark
@Composable
private fun VideoTeaserPreview() {
    // The preview shows the shared preview article inside the app theme, with a callback that
    // ignores every event.
    FazTheme {
        VideoTeaser(
            net.synevio.components.screens.PreviewData.article,
            onFeedEvent = {},
        )
    }
}
