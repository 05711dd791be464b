/*
 * Holds three composable lambdas that each render HeaderInfoComment from the shared PreviewData
 * article, a timeStamp lambda returning one fixed string, and the positional value 150; they
 * differ only in author and in the last argument.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.PreviewData

@Suppress("ktlint:standard:function-naming", "ktlint:standard:max-line-length")
internal object `ComposableSingletons$HeaderInfoCommentKt` {
  internal val `lambda$-190414013` = @Composable
  {
    // authors?.first() gives null when authors is null, but throws if the list is empty.
    HeaderInfoComment(
      requiredPermission = PreviewData.article.requiredPermission,
      tag = PreviewData.article.tag,
      title = PreviewData.article.title,
      author = PreviewData.article.authors?.first(),
      timeStamp = { "29.09.2023, 08:14" },
      150,
      false,
    )
  }

  internal val `lambda$1589023072` = @Composable
  {
    // Same as the first lambda except that author is null.
    HeaderInfoComment(
      requiredPermission = PreviewData.article.requiredPermission,
      tag = PreviewData.article.tag,
      title = PreviewData.article.title,
      author = null,
      timeStamp = { "29.09.2023, 08:14" },
      150,
      false,
    )
  }

  internal val `lambda$-1745615978` = @Composable
  {
    HeaderInfoComment(
      requiredPermission = PreviewData.article.requiredPermission,
      tag = PreviewData.article.tag,
      title = PreviewData.article.title,
      author = PreviewData.article.authors?.first(),
      timeStamp = { "29.09.2023, 08:14" },
      150,
      openProfile = true,
    )
  }
}
