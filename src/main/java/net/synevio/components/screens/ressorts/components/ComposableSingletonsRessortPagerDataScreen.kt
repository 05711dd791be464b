package net.synevio.components.screens.ressorts.components

import androidx.compose.runtime.Composable

import net.synevio.components.screens.ressorts.components.preview.PreviewData

// Preview content: the pager data screen filled with preview state, ignoring all events.
internal val ressortPagerDataScreenLambda = @Composable {
    // State and handler are passed directly, so this preview needs no view model.
    RessortPagerDataScreen(PreviewData.ressortPagerScreenState, {})
}
