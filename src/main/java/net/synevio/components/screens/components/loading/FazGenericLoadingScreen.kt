/*
 * Shows a full-screen loading state: a Box fills the available space and centers
 * FazLoadingIndicator. The caller's modifier comes before fillMaxSize in the chain.
 */
package net.synevio.components.screens.components.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazGenericLoadingScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize()) {
        FazLoadingIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Wrapped in FazTheme so the preview renders in both light and dark variants.
 */
@PreviewLightDark
@Composable
private fun FazGenericLoadingScreenPreview() {

    FazTheme {
        FazGenericLoadingScreen()
    }
}
