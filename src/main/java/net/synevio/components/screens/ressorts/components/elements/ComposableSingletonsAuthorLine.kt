/*
 * Holds two composable lambdas that each render AuthorLine with the sample article's author line.
 * The first passes the article's own type, and the second forces ArticleType.COMMENTARY.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.runtime.Composable

import net.synevio.components.entities.article.ArticleType
import net.synevio.components.screens.PreviewData

internal val lambda56407513 = @Composable {
    AuthorLine(
        author = PreviewData.article.authorLine,
        articleType = PreviewData.article.type
    )
}

internal val lambda_neg_278001619 = @Composable {
    AuthorLine(
        author = PreviewData.article.authorLine,
        articleType = ArticleType.COMMENTARY
    )
}
