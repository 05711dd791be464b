package net.synevio.components.screens.articledetail.components

import net.synevio.components.screens.PreviewData

/**
 * A null comment list is passed straight through; thread clicks do nothing.
 */
val commentsSectionPreviewLambda: @androidx.compose.runtime.Composable () -> Unit = {
    CommentsSection(comments = PreviewData.article.latestUserComments, onShowThread = {})
}
