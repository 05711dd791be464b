/*
 * Renders a full article's teaser text as a vertical stack: a tag line with a context-menu button,
 * then the title, an optional introduction and the author line, always in that order. All content
 * comes from the Article.Full passed in. Callers can set only the title style, whether the tag
 * line is drawn for a colored background, and whether the introduction appears.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import net.synevio.components.entities.article.Article
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun DefaultTeaserTextBlock(
    article: Article.Full,
    onContextMenuButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = AppTheme.typography.headline3,
    usedOnColoredBackground: Boolean = false,
    showIntroduction: Boolean = true,
) {
    // The caller's modifier applies only to the outer column. Each child builds its own modifier,
    // so callers cannot pad or size a single row from outside.
    Column(
        modifier = modifier
    ) {
        // usedOnColoredBackground reaches only this row. The title, introduction and author line
        // get no such flag.
        TagLineWithContextMenuButton(
            requiredPermission = article.requiredPermission,
            tag = article.tag,
            showLiveblogIndicator = article.isLiveBlog,
            onContextMenuButtonClick = onContextMenuButtonClick,
            modifier = Modifier.fillMaxWidth(),
            usedOnColoredBackground = usedOnColoredBackground
        )
        Title(
            title = article.title,
            textStyle = titleStyle,
        )
        // When this is false, the introduction is skipped together with its 8.dp top padding, so
        // the author line follows the title with only its own 5.dp gap.
        if (showIntroduction) {
            Introduction(
                introduction = article.introduction,
                showGuestLabel = article.isGuestArticle,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        AuthorLine(
            author = article.authorLine,
            articleType = article.type,
            modifier = Modifier.padding(top = 5.dp),
        )
    }
}

@PreviewLightDark
@Composable
private fun DefaultTeaserTextBlockPreview() {
    FazTheme {
        // The preview uses the defaults, so it shows a headline3 title with the introduction on a
        // plain background.
        DefaultTeaserTextBlock(
            article = net.synevio.components.screens.PreviewData.article,
            onContextMenuButtonClick = {},
        )
    }
}
