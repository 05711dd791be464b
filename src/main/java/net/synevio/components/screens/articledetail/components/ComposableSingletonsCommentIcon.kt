/*
 * Three preview lambdas render CommentIcon once for each vote type, each with its own fixed count
 * as the second argument.
 */
package net.synevio.components.screens.articledetail.components

val downvoteIconLambda: @androidx.compose.runtime.Composable () -> Unit = {
    CommentIcon(CommentIconType.DOWNVOTE, 5)
}

val upvoteIconLambda: @androidx.compose.runtime.Composable () -> Unit = {
    CommentIcon(CommentIconType.UPVOTE, 15)
}

val lovevoteIconLambda: @androidx.compose.runtime.Composable () -> Unit = {
    CommentIcon(CommentIconType.LOVEVOTE, 10)
}
