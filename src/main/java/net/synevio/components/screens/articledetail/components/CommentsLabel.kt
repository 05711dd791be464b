/*
 * Shows the localized comments section title in upper case, styled from AppTheme, and marks it as
 * a heading for accessibility services.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun CommentsLabel(modifier: Modifier = Modifier) {
  Text(
    modifier = modifier.semantics {
      // Heading semantics let screen readers jump straight to this label.
      heading()
    },
    text = stringResource(R.string.commentary_reading_opinion).uppercase(),
    color = AppTheme.colors.text.primary,
    style = AppTheme.typography.section2,
  )
}

@PreviewLightDark
@Composable
private fun CommentsLabelPreview() {
  FazTheme {
    CommentsLabel()
  }
}
