/*
 * Renders Comment with the preview article's first latest user comment.
 */
package net.synevio.components.screens.articledetail.components

import net.synevio.components.screens.PreviewData

/**
 * Throws if the comment list is null or empty.
 */
val commentPreviewLambda: @androidx.compose.runtime.Composable () -> Unit = {
    Comment(
        comment = PreviewData.article.latestUserComments?.first()!!
    )
}
