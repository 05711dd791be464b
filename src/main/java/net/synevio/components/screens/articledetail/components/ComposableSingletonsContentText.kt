/*
 * Previews ContentText with the HTML of the preview article's first text element and a no-op URL
 * handler.
 */
package net.synevio.components.screens.articledetail.components

import net.synevio.components.entities.article.ContentElement
import net.synevio.components.screens.PreviewData

/**
 * A null anywhere in the chain yields "" instead of null.
 */
val contentTextPreviewLambda: @androidx.compose.runtime.Composable () -> Unit = {
    val content =
        PreviewData.article.contentElements
            ?.filterIsInstance<ContentElement.Text>()
            ?.firstOrNull()
            ?.html
            ?: ""

    ContentText(
        html = content, openUrl = {}
    )
}
