/*
 * Draws a circular progress spinner in the theme's secondary loading colour, plus a preview that
 * wraps it in FazTheme.
 */
package net.synevio.components.screens.components.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazLoadingIndicator(modifier: Modifier = Modifier) {
    // The caller's modifier is passed through unchanged, so size and placement come from the call
    // site.
    CircularProgressIndicator(
        modifier = modifier,
        color = AppTheme.colors.loading.secondaryIndicator
    )
}

@PreviewLightDark
@Composable
private fun FazLoadingIndicatorPreview() {
    FazTheme {
        FazLoadingIndicator()
    }
}
