/*
 * Keeps two composable lambdas that show RelatedArticles with the preview article's related
 * articles, using empty click and view-tracking callbacks, and differing only in alternateTopline.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.PreviewData

@Suppress("FunctionName")
internal object ComposableSingletonsRelatedArticlesKt {
  /* Preview Composables */
  internal val relatedArticlesPreview: @Composable () -> Unit =  {
    RelatedArticles(articles = PreviewData.article.relatedArticles!!, alternateTopline = false, onArticleClicked = {}, onTrackView = {})
  }

  /**
   * Like the first lambda, this throws if relatedArticles is null, because of the !! operator.
   */
  internal val relatedArticlesPreviewAlt: @Composable () -> Unit =  {
    RelatedArticles(articles = PreviewData.article.relatedArticles!!, alternateTopline = true, onArticleClicked = {}, onTrackView = {})
  }
}
