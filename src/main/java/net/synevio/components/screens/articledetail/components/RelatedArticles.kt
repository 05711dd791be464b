/*
 * Renders a related-articles section. Entries with blank titles are dropped, and nothing is shown
 * when none remain. The first three are listed, and the rest sit in an animated block that opens
 * when `expanded` is true. The caller owns the expanded state: the show-more button only calls
 * onExpand, and the list grows once the caller passes expanded = true, at which point the button
 * is no longer composed. Each row reports its article id through onArticleClick.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * Number of rows that are always visible; rows from this index on appear only when expanded.
 */
private const val INITIAL_COUNT = 3

/**
 *     More on subject section with limiting the initial number of articles that can be shown
 */
@Composable
fun RelatedArticles(
    articles: List<Article.Normal>?,
    expanded: Boolean,
    onExpand: () -> Unit,
    onArticleClick: (id: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Blank-titled articles are removed before counting, so a null list, an empty list or one
    // holding only blank titles all return early and compose nothing.
    val relatedArticles = articles?.filter { it.title.isNotBlank() }?.takeIf { it.isNotEmpty() }
        ?: return
    // With five usable articles this is true and two go to the hidden block; with exactly three it
    // is false and no button appears.
    val anyMorePossible = relatedArticles.size > INITIAL_COUNT

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        MoreOnSubjectLabel(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .semantics { heading() },
        )
        Spacer(modifier = Modifier.height(30.dp))
        // coerceAtMost keeps the loop in range when fewer than three remain, e.g. two articles
        // give two rows.
        val toShow = relatedArticles.size.coerceAtMost(INITIAL_COUNT)
        repeat(toShow) { index ->
            Item(
                relatedArticles[index],
                index == 0,
                onArticleClick,
            )
        }
        if (anyMorePossible) {
            // numbers of articles that are more than shown by default
            AnimatedVisibility(
                expanded,
                enter = expandVertically(
                    expandFrom = Alignment.Top,
                ),
            ) {
                // The range starts at INITIAL_COUNT and excludes the size, so five articles yield
                // indices 3 and 4 here and no visible row is repeated.
                Column {
                    (INITIAL_COUNT..<relatedArticles.size).forEach { index ->
                        Item(
                            article = relatedArticles[index],
                            firstItem = false,
                            onClick = onArticleClick,
                        )
                    }
                }
            }
            // The button is composed only while collapsed; nothing in this section collapses the
            // list again.
            if (!expanded) {
                FazButton(
                    type = FazButtonType.tertiary(R.drawable.ic_circled_arrow_down),
                    size = AppTheme.configurations.button.medium,
                    text = stringResource(R.string.article_related_articles_show_more),
                    onClick = onExpand,
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .align(Alignment.CenterHorizontally),
                    true,
                )
            }
        }
    }
}

@Composable
private fun Item(article: Article.Normal, firstItem: Boolean, onClick: (String) -> Unit) {
    // Only the first visible row gets no top padding; every other row, hidden ones included, gets
    // 20.dp.
    RelatedArticle(
        permission = article.requiredPermission,
        title = article.title,
        tag = article.tag,
        modifier = Modifier
            .padding(top = if (firstItem) 0.dp else 20.dp)
            .clickable {
                onClick(article.id)
            },
    )
}

@PreviewLightDark
@Composable
private fun RelatedArticlesPreviewCollapsed() {
    FazTheme {
        // Five copies exceed INITIAL_COUNT, so this preview shows three rows plus the show-more
        // button.
        RelatedArticles(
            List(5) { PreviewData.article.relatedArticles!!.first() },
            expanded = false,
            onExpand = {},
            onArticleClick = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun RelatedArticlesPreviewExpanded() {
    FazTheme {
        RelatedArticles(
            List(5) { PreviewData.article.relatedArticles!!.first() },
            expanded = true,
            onExpand = {},
            onArticleClick = {},
        )
    }
}
