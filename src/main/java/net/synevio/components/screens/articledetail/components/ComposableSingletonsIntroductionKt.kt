/*
 * Keeps two composable lambdas that show Introduction with the preview article's introduction,
 * once in default and once in alternate text color.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.PreviewData

@Suppress("FunctionName")
internal object ComposableSingletonsIntroductionKt {
  /* Preview Composables */
  internal val introductionPreview: @Composable () -> Unit =  {
    Introduction(PreviewData.article.introduction!!)
  }

  /**
   * Like the first lambda, this throws when invoked if that introduction is null, because of the
   * !! operator.
   */
  internal val introductionPreviewAlt: @Composable () -> Unit =  {
    Introduction(PreviewData.article.introduction!!, alternateTextColor = true)
  }
}
