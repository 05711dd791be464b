/*
 * Shows an indeterminate circular progress spinner in the theme's mgRedPermanent colour, with size
 * and placement set by the caller's modifier.
 */
package net.synevio.components.screens.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.mgRedPermanent

@Composable
fun FazLoadingIndicator(
    modifier: Modifier = Modifier
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = MaterialTheme.colors.mgRedPermanent
    )
}

@PreviewLightDark
@Composable
private fun FazLoadingIndicatorPreview() {
    // FazTheme wraps the preview because the spinner colour is read from MaterialTheme.
    FazTheme {
        FazLoadingIndicator()
    }
}
