/*
 * Holds two shared composables rendering FazAuthorImage, one with a sample author image and one
 * without.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

import net.synevio.components.screens.PreviewData

object `ComposableSingletons$FazAuthorImageKt` {
    /**
     * The ?. chain yields null when the sample article has no authors list, the list is empty or
     * the first author has no image.
     */
    internal val `lambda$_498701574`: @Composable (() -> Unit) = {
        FazAuthorImage(
            authorImage = PreviewData.article.authors?.firstOrNull()?.image,
        )
    }

    /**
     * Passes null directly to show the no-image case.
     */
    internal val `lambda$1031722753`: @Composable (() -> Unit) = {
        FazAuthorImage(
            authorImage = null,
        )
    }

}
