/*
 * A preview lambda renders CommentsLabel with no arguments.
 */
package net.synevio.components.screens.articledetail.components

val commentsLabelPreviewLambda: @androidx.compose.runtime.Composable () -> Unit = {
    CommentsLabel()
}
