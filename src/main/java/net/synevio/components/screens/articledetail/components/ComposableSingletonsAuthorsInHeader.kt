/*
 * Holds two composable lambdas rendering AuthorsInHeader from the article's authorLine, which must
 * be non-null.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

import net.synevio.components.screens.PreviewData

internal val authorsInHeaderLambda: @Composable (() -> Unit) = {
    AuthorsInHeader(PreviewData.article.authorLine!!)
}

/**
 * Same input as the lambda above, but with the portrait border turned on.
 */
internal val authorsInHeaderTrueLambda: @Composable (() -> Unit) = {
    AuthorsInHeader(PreviewData.article.authorLine!!, showPortraitBorder = true)
}
