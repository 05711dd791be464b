/*
 * Previews the image caption button in its collapsed and expanded states, each inside PreviewTheme
 * with a no-op click handler.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

@ThemePreviews
@Composable
private fun ImageButtonCaptionPreview() {
  PreviewTheme {
    // Collapsed state. The active preview below passes captionExpanded true.
    ImageButtonCaption(
      captionExpanded = false,
      onClick = {},
    )
  }
}

/**
 * The click handler does nothing, so captionExpanded stays fixed and the preview never toggles.
 */
@ThemePreviews
@Composable
private fun ImageButtonCaptionActivePreview() {
  PreviewTheme {
    ImageButtonCaption(
      captionExpanded = true,
      onClick = {},
    )
  }
}
