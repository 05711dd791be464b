/*
 * Keeps one composable lambda that shows Source with the preview article's source; invoking it
 * throws if that source is null.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.PreviewData

@Suppress("FunctionName")
internal object ComposableSingletonsSourceKt {
  /* Preview Composables */
  internal val sourcePreview: @Composable () -> Unit =  {
    Source(source = PreviewData.article.source!!)
  }
}
