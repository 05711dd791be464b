package net.synevio.components.screens.ressorts.components

import androidx.compose.runtime.Composable

import net.synevio.components.screens.ressorts.components.preview.PreviewData

// Preview content: the data screen filled with preview state, ignoring all events.
internal val ressortDataScreenLambda = @Composable {
    // Takes the state directly, so the preview needs no view model instance.
    RessortDataScreen(PreviewData.ressortScreenState, {})
}
