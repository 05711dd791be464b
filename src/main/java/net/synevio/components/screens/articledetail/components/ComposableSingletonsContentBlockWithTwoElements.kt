/*
 * Previews ContentBlockWithTwoElements by pairing the preview article's first image element with
 * DEFAULT display type and its first text element.
 */
package net.synevio.components.screens.articledetail.components

import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.article.ImageDisplayType
import net.synevio.components.screens.PreviewData

val contentBlockWithTwoElementsPreviewLambda: @androidx.compose.runtime.Composable () -> Unit =
    {
        PreviewData.article.contentElements?.let { contentElements ->

            val image = contentElements.firstNotNullOf { element ->
                (element as? ContentElement.ImageElement)
                    ?.takeIf { it.image.displayType == ImageDisplayType.DEFAULT }
            }

            // firstNotNullOf throws when nothing matches, and so does the image lookup above; a
            // null element list renders nothing.
            val text = contentElements.firstNotNullOf { it as? ContentElement.Text }
            // The three trailing positional lambdas are no-op callbacks.
            ContentBlockWithTwoElements(image = image, text = text, {}, {}, {})
        }
    }
