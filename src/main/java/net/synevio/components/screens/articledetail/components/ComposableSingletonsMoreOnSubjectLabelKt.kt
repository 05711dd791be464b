/*
 * Keeps one composable lambda that shows MoreOnSubjectLabel called with no arguments.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal object ComposableSingletonsMoreOnSubjectLabelKt {
  /* Preview Composables */
  internal val moreOnSubjectLabelPreview: @Composable () -> Unit =  {
    MoreOnSubjectLabel()
  }
}
