/*
 * Keeps composable lambdas that show PublishAndReadingTime with a reading time of 150, zero or
 * null, and once without a publish date.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal object ComposableSingletonsPublishAndReadingTimeKt {
  /* Preview Composables */
  internal val publishAndReadingTimePreview: @Composable () -> Unit =  {
    PublishAndReadingTime(publishDate = { "29.09.2023, 08:14" }, readingTime = 150)
  }

  /**
   * This case shows a zero reading time, as distinct from a null one.
   */
  internal val publishAndReadingTimeZeroPreview: @Composable () -> Unit =  {
    PublishAndReadingTime(publishDate = { "29.09.2023, 08:14" }, readingTime = 0)
  }

  internal val publishAndReadingTimeDefaultPreview: @Composable () -> Unit =  {
    PublishAndReadingTime(publishDate = { "29.09.2023, 08:14" }, readingTime = null)
  }

  /**
   * publishDate is passed as a lambda, so a missing date is a lambda that returns null rather than
   * a null argument.
   */
  internal val publishAndReadingTimeNoDatePreview: @Composable () -> Unit =  {
    PublishAndReadingTime(publishDate = { null }, readingTime = 150)
  }
}
