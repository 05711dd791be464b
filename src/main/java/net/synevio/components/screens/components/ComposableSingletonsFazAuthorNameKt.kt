/*
 * Holds one shared composable that shows the first sample author's name.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

import net.synevio.components.screens.PreviewData

object `ComposableSingletons$FazAuthorNameKt` {
    /**
     * Renders nothing when the sample article has no authors list or the list is empty.
     */
    internal val `lambda$550388791`: @Composable (() -> Unit) = {
        PreviewData.article.authors?.firstOrNull()?.let {
            FazAuthorName(authorName = it.name)
        }
    }

}
