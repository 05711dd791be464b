/*
 * Picks one of three article header layouts for a full article. The required permission is checked
 * first for the premium variant, then the article type for the commentary variant, and otherwise
 * the default one is used. The publish time is passed straight through as a lambda.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.user.FazPermission

@NonRestartableComposable
@Composable
fun HeaderInfo(
    article: Article.Full,
    publishTime: () -> String,
    modifier: Modifier = Modifier,
) {
    // This check runs before the type check, so a premium-briefing commentary still gets the
    // premium header, which receives the commentary status as a flag instead.
    if (article.requiredPermission == FazPermission.PREMIUM_BRIEFINGS) {
        HeaderInfoPremium(
            topic = article.newsTopic,
            tag = article.tag,
            title = article.title,
            author = article.authors?.firstOrNull(),
            publishTime = publishTime,
            readingTimeInSeconds = article.readingTimeInSeconds,
            isCommentary = article.type == ArticleType.COMMENTARY,
            showGuestLabel = article.isGuestArticle,
            modifier = modifier,
        )
    } else if (article.type == ArticleType.COMMENTARY) {
        // Like the premium branch, this passes only the first author, and a null or empty author
        // list yields null.
        HeaderInfoComment(
            requiredPermission = article.requiredPermission,
            tag = article.tag,
            title = article.title,
            author = article.authors?.firstOrNull(),
            publishTime = publishTime,
            readingTimeInSeconds = article.readingTimeInSeconds,
            showGuestLabel = article.isGuestArticle,
            modifier = modifier,
        )
    } else {
        // The default header takes the article's combined author line as text rather than a single
        // author.
        HeaderInfoDefault(
            requiredPermission = article.requiredPermission,
            tag = article.tag,
            title = article.title,
            authors = article.authorLine,
            publishTime = publishTime,
            readingTimeInSeconds = article.readingTimeInSeconds,
            showGuestLabel = article.isGuestArticle,
            modifier = modifier,
        )
    }
}
