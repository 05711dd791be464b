/*
 * Holds a composable lambda that renders CommentaryCommentsCount with a fixed count of 10.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.runtime.Composable

internal val lambda_neg_1080943939 = @Composable {
    CommentaryCommentsCount(commentsCount = 10)
}
