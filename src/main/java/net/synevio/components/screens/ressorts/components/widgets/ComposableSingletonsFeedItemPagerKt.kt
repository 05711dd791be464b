/*
 * Builds two FeedItemPager previews: one pages through the ids of the inset widget's articles, the
 * other through the ids of the commentary widget's articles. Each pager gets a teaser lambda
 * declared just above it. That lambda runs in the pager's RowScope, receives an id and a page
 * weight, ignores the id, and draws a fixed sample article sized with Modifier.weight(pageWeight).
 * Because the id is ignored, every slot shows the same article.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.ressorts.components.preview.PreviewData as RessortPreviewData
import net.synevio.components.screens.ressorts.components.teasers.CommentaryTeaser
import net.synevio.components.screens.ressorts.components.teasers.InsetTeaser

// Composable preview content for the FeedItemPager previews.
@Suppress("UnusedReceiverParameter", "PrivatePropertyName")
object `ComposableSingletons$FeedItemPagerKt` {
    /**
     * The cast requires the shared sample article to be an Article.Basic; any other subtype throws
     * at runtime when this teaser is composed.
     */
    internal val `lambda$_1027265638`: @Composable RowScope.(String, Float) -> Unit =
        { _, pageWeight ->
            InsetTeaser(
                article = PreviewData.article as Article.Basic,
                null,
                onFeedEvent = {},
                modifier = Modifier.weight(pageWeight),
            )
        }

    /**
     * Maps the inset articles to their ids, so the pager holds only identifiers and the teaser
     * lambda decides what to draw for each one.
     */
    internal val `lambda$_2011153418`: @Composable () -> Unit =
        {
            FeedItemPager(
                items =
                    RessortPreviewData.insetWidget.articles.map {
                        it.id
                    },
                itemsPerPage = R.integer.feed_paging_teasers_per_page,
                teaser = `lambda$_1027265638`,
            )
        }

    /**
     * Passes the sample article uncast, with a fixed comment count of 10.
     */
    internal val `lambda$_1757050978`: @Composable RowScope.(String, Float) -> Unit =
        { _, pageWeight ->
            CommentaryTeaser(
                article = PreviewData.article,
                commentsCount = 10,
                onFeedEvent = {},
                modifier = Modifier.weight(pageWeight),
            )
        }

    internal val `lambda$_581807934`: @Composable () -> Unit =
        {
            FeedItemPager(
                items =
                    RessortPreviewData.commentaryWidget.articles.map {
                        // Commentary entries wrap an article, so the id is read one level deeper
                        // than in the inset mapping.
                        it.article.id
                    },
                itemsPerPage = R.integer.feed_commentary_teasers_per_page,
                teaser = `lambda$_1757050978`,
            )
        }
}
