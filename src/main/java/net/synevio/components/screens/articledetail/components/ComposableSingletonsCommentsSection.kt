package net.synevio.components.screens.articledetail.components

import net.synevio.components.screens.PreviewData

/**
 * A null comment list is passed straight through; the all-comments button does nothing.
 */
val commentsSectionPreviewLambda: @androidx.compose.runtime.Composable () -> Unit = {
    CommentsSection(comments = PreviewData.article.latestUserComments, onAllCommentsClick = {})
}
