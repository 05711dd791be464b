/*
 * Composable preview lambdas render Caption in both CaptionType variants, using data from the
 * shared preview article.
 */
package net.synevio.components.screens.articledetail.components

import net.synevio.components.entities.article.ContentElement
import net.synevio.components.screens.PreviewData

/**
 * A missing teaser illustration or image gives null caption and source.
 */
val captionAndSourceLambda: @androidx.compose.runtime.Composable () -> Unit = {
    val content = PreviewData.article.teaserIllustration?.image
    Caption(CaptionType.CaptionAndSource(content?.caption, content?.source))
}

/**
 * Tag and title are null when the article has no gallery element.
 */
val tagAndTitleLambda: @androidx.compose.runtime.Composable () -> Unit = {
    val content = PreviewData.article.contentElements
        ?.filterIsInstance<ContentElement.Gallery>()
        ?.firstOrNull()
    Caption(CaptionType.TagAndTitle(content?.tag, content?.title))
}
