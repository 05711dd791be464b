/*
 * Renders a ressort feed from its view model's state, showing the loading screen until data
 * arrives, then the data screen with one handler routing each event.
 */
package net.synevio.components.screens.ressorts.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.synevio.components.screens.components.loading.FazGenericLoadingScreen
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.RessortViewModel
import net.synevio.components.screens.ressorts.state.RessortScreenState

@Composable
internal fun RessortScreen(viewModel: RessortViewModel, onPagerEvent: (FeedEvent.Pager) -> Unit, modifier: Modifier = Modifier) {
    val stateFlow by viewModel.screenState.collectAsStateWithLifecycle()
    // The handler is rebuilt only when the view model or caller callback changes; the OpenArticle
    // branch must stay above the general Pager branch, or the id copy never runs, and the ids are
    // read at click time.
    when (val state = stateFlow) {
        is RessortScreenState.Loading -> FazGenericLoadingScreen(modifier)
        // Pager events go to the caller, ressort events to the view model.
        is RessortScreenState.Data -> RessortDataScreen(state, remember(viewModel, onPagerEvent) { { event: FeedEvent -> when (event) {
            // A teaser click hands on the feed's article ids, for the article pager.
            is FeedEvent.Pager.OpenArticle -> onPagerEvent(event.copy(articleIds = viewModel.articleIds))
            is FeedEvent.Pager -> onPagerEvent(event)
            is FeedEvent.Ressort -> viewModel.onEvent(event)
        } } }, modifier)
    }
}
