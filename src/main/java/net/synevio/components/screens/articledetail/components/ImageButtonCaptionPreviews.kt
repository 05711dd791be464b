package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

@ThemePreviews
@Composable
private fun ImageButtonCaptionPreview() {
  PreviewTheme {
    // Non-premium state. The active preview below passes isPremium true.
    ImageButtonCaption(
      isPremium = false,
      onClick = {},
    )
  }
}

@ThemePreviews
@Composable
private fun ImageButtonCaptionActivePreview() {
  PreviewTheme {
    ImageButtonCaption(
      isPremium = true,
      onClick = {},
    )
  }
}
