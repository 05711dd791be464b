/*
 * Holds a composable lambda that renders CommentaryAuthor for the sample article's first author.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.runtime.Composable

import net.synevio.components.screens.PreviewData

internal val lambda768285497 = @Composable {
    // If the authors list is null or empty, the call is skipped and nothing is drawn.
    PreviewData.article.authors?.firstOrNull()?.let { CommentaryAuthor(it) }
}
