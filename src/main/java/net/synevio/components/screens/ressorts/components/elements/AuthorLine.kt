/*
 * Shows an article's author as one themed text line, or nothing at all when the name is null or
 * blank. Commentary authors get a localized prefix and a space in front of the name. Two previews
 * show a default article and a commentary.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.synevio.components.R
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun AuthorLine(
    author: String?,
    articleType: ArticleType,
    modifier: Modifier = Modifier
) {
    // Returning early emits no Text, so callers get no empty line and no leftover spacing from
    // their modifier.
    if (author.isNullOrBlank()) return

    // Commentaries get a "by" prefix in front of the author name
    val prefix = (stringResource(R.string.article_comment_by_author) + " ")
        .takeIf { articleType == ArticleType.COMMENTARY } ?: ""

    // The state is keyed on author and prefix, so the joined string is rebuilt only when one of
    // them changes. For a commentary by "Erika Beispiel" it holds the prefix text, a space, then
    // the name.
    val authorLine = remember(author, prefix) {
        mutableStateOf("$prefix$author")
    }

    Text(
        text = authorLine.value,
        modifier = modifier,
        style = AppTheme.typography.meta15,
        color = AppTheme.colors.text.primary
    )
}

@Composable
@PreviewLightDark
private fun AuthorLinePreview() {
    FazTheme {
        AuthorLine(
            author = "FR.de",
            articleType = ArticleType.DEFAULT
        )
    }
}

@Composable
@PreviewLightDark
private fun AuthorLinePreviewForCommentary() {
    FazTheme {
        AuthorLine(
            author = "Erika Beispiel",
            articleType = ArticleType.COMMENTARY
        )
    }
}
