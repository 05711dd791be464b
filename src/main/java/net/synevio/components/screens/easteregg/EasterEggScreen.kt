/*
 * Observes the view model's screen state and picks a loading screen or the data screen. UI events
 * from the data screen go back to viewModel.onUiEvent.
 */
package net.synevio.components.screens.easteregg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.synevio.components.screens.components.loading.FazGenericLoadingScreen
import net.synevio.components.screens.easteregg.state.EasterEggScreenState

@Composable
fun EasterEggScreen(viewModel: EasterEggViewModel, modifier: Modifier = Modifier) {
    // Collection pauses while the lifecycle is below STARTED.
    val screenState by viewModel.easterEggScreenState.collectAsStateWithLifecycle()

    // Copying into a local val allows a smart cast, since a delegated property cannot be smart
    // cast.
    when (val state = screenState) {
        is EasterEggScreenState.Loading ->
            FazGenericLoadingScreen(modifier)

        is EasterEggScreenState.Data ->
            EasterEggDataScreen(screenState = state, onUiEvent = viewModel::onUiEvent, modifier = modifier)
    }
}
