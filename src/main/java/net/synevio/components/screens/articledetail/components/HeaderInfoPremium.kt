/*
 * Renders the centered header of a premium article as one column: an optional topic icon, a tag
 * tied to the premium briefings permission, the title, an optional author portrait and byline, and
 * then the publish and reading time. The author and the isCommentary flag together decide whether
 * the portrait appears and which byline prefix is used. The preview wraps the header in FazTheme
 * with fixed article data and takes the author, commentary and guest-label cases from a preview
 * parameter provider.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.article.Author
import net.synevio.components.entities.common.NewsTopic
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.articledetail.components.preview.HeaderInfoPremiumPreviewParameterProvider
import net.synevio.components.screens.components.FazAuthorImage
import net.synevio.components.screens.components.FazTag
import net.synevio.components.screens.theme.FazTheme

@Composable
fun HeaderInfoPremium(
    topic: NewsTopic?,
    tag: String?,
    title: String,
    author: Author?,
    publishTime: () -> String,
    readingTimeInSeconds: Int?,
    isCommentary: Boolean,
    showGuestLabel: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon appears only when a topic is given; Color.Unspecified applies no tint, so the
        // vector keeps its own colors, and the null content description gives it no spoken label.
        topic?.let {
            Icon(
                imageVector = ImageVector.vectorResource(id = it.iconResId),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // The tag is always passed with PREMIUM_BRIEFINGS as its required permission, and the
        // vertical padding sets the gap above and below it.
        FazTag(
            requiredPermission = FazPermission.PREMIUM_BRIEFINGS,
            tag = tag,
            modifier = Modifier.padding(vertical = 12.dp)
        )

        Title(title = title, textAlign = TextAlign.Center)
        Spacer(Modifier.height(20.dp))

        // The portrait needs both flags: a commentary with a null author shows neither portrait
        // nor byline, and a non-commentary article with an author shows only the byline.
        if (isCommentary && author != null) {
            FazAuthorImage(image = author.image)
            Spacer(Modifier.height(15.dp))
        }

        // The byline uses the author's name with the article_comment_by_author prefix for
        // commentaries and article_by otherwise, and passes showGuestLabel through unchanged.
        author?.let {
            AuthorsInHeader(
                authors = it.name,
                prefix = if (isCommentary) R.string.article_comment_by_author else R.string.article_by,
                showGuestLabel = showGuestLabel
            )
        }
        // Publish and reading time are always shown, even when readingTimeInSeconds is null or
        // there is no author.
        PublishAndReadingTime(publishTime = publishTime, readingTimeInSeconds = readingTimeInSeconds)
    }
}

@PreviewLightDark
@Composable
private fun HeaderInfoPremiumPreview(
    @PreviewParameter(HeaderInfoPremiumPreviewParameterProvider::class) data: HeaderInfoPremiumPreviewParameterProvider.Data
) {
    FazTheme {
        HeaderInfoPremium(
            topic = NewsTopic.FINANCES,
            tag = PreviewData.article.tag,
            title = PreviewData.article.title,
            author = data.author,
            publishTime = { "29.09.2023, 08:14" },
            readingTimeInSeconds = 150,
            isCommentary = data.isCommentary,
            showGuestLabel = data.showGuestLabel
        )
    }
}
