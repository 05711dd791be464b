/*
 * Renders the centered header of a comment-style article: a guest label or permission tag, the
 * title, an optional author image and byline, then the publish and reading time. HeaderInfoComment
 * stacks these in one Column in that fixed order. The three light/dark previews cover the full
 * header, a header without an author, and the guest-label case.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.article.Author
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazAuthorImage
import net.synevio.components.screens.components.FazTag
import net.synevio.components.screens.theme.FazTheme

@Composable
fun HeaderInfoComment(
    requiredPermission: FazPermission?,
    tag: String?,
    title: String,
    author: Author?,
    publishTime: () -> String,
    readingTimeInSeconds: Int?,
    showGuestLabel: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When showGuestLabel is true, the guest label takes the tag's place, and
        // requiredPermission and tag go unused; FazTag receives both only otherwise.
        if (showGuestLabel) GuestLabel() else FazTag(requiredPermission, tag)

        Title(
            title = title,
            modifier = Modifier.padding(top = 10.dp, bottom = 20.dp),
            textAlign = TextAlign.Center
        )

        // With a null author, both the image and the byline are dropped, so the publish and
        // reading time row follows the title directly.
        if (author != null) {
            FazAuthorImage(author.image)
            // Only this one author's name is passed, with the article_comment_by_author string
            // resource as its prefix.
            AuthorsInHeader(
                authors = author.name,
                modifier = Modifier.padding(top = 15.dp),
                prefix = R.string.article_comment_by_author,
            )
        }
        // publishTime stays a lambda here, so its text is produced only when PublishAndReadingTime
        // invokes it.
        PublishAndReadingTime(publishTime, readingTimeInSeconds)
    }
}

@PreviewLightDark
@Composable
private fun HeaderInfoCommentFull() {
    FazTheme {
        // Takes the first author of the preview article; the !! throws if its authors list is
        // null.
        HeaderInfoComment(
            requiredPermission = FazPermission.READ_PAID_CONTENT,
            tag = "Tag",
            title = "Title",
            author = PreviewData.article.authors!!.first(),
            publishTime = { "01.01.2024" },
            readingTimeInSeconds = 42,
            showGuestLabel = false
        )
    }
}


@PreviewLightDark
@Composable
private fun HeaderInfoCommentNoAuthor() {
    FazTheme {
        HeaderInfoComment(
            requiredPermission = FazPermission.READ_PAID_CONTENT,
            tag = "Tag",
            title = "Title",
            author = null,
            publishTime = { "01.01.2024" },
            readingTimeInSeconds = 42,
            showGuestLabel = false
        )
    }
}

@PreviewLightDark
@Composable
private fun HeaderInfoCommentWithGuestLabel() {
    FazTheme {
        HeaderInfoComment(
            requiredPermission = FazPermission.READ_PAID_CONTENT,
            tag = "Tag",
            title = "Title",
            author = null,
            publishTime = { "01.01.2024" },
            readingTimeInSeconds = 42,
            showGuestLabel = true
        )
    }
}
