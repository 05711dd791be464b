/*
 * Renders the article pager from its view model's state: the loading screen while loading, then
 * the pager data screen, with every pager event sent back to the view model.
 */
package net.synevio.components.screens.ressorts.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.synevio.components.screens.components.loading.FazGenericLoadingScreen
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.RessortPagerViewModel
import net.synevio.components.screens.ressorts.state.RessortPagerScreenState

@Composable
fun RessortPagerScreen(viewModel: RessortPagerViewModel, modifier: Modifier = Modifier) {
    val stateFlow by viewModel.screenState.collectAsStateWithLifecycle()
    // Remembering the handler per view model keeps one lambda across recompositions, so the data
    // screen gets a stable callback.
    when (val state = stateFlow) {
        is RessortPagerScreenState.Loading -> FazGenericLoadingScreen(modifier)
        is RessortPagerScreenState.Data -> RessortPagerDataScreen(state, remember(viewModel) { { event: FeedEvent.Pager -> viewModel.onEvent(event) } }, modifier)
    }
}
