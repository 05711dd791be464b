/*
 * Holds one composable lambda that renders HeaderInfoDefault from the PreviewData article, using
 * its authorLine rather than a single author, a timeStamp lambda returning one fixed string, 150
 * and true.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.PreviewData

@Suppress("ktlint:standard:function-naming", "ktlint:standard:max-line-length")
internal object `ComposableSingletons$HeaderInfoDefaultKt` {
  internal val `lambda$-1039328868` = @Composable
  {
    HeaderInfoDefault(
      requiredPermission = PreviewData.article.requiredPermission,
      tag = PreviewData.article.tag,
      title = PreviewData.article.title,
      authorLine = PreviewData.article.authorLine,
      timeStamp = { "29.09.2023, 08:14" },
      150,
      true,
    )
  }
}
