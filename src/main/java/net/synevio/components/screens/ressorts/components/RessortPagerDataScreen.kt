/*
 * Shows a pull-to-refresh screen for the loaded pager state. It keeps only the ressorts marked as
 * navigation elements and then shows one of three layouts: an empty scrollable box, a single page,
 * or a pager. When the state holds a dialog, it also shows that dialog. Each page gets its own
 * view model keyed by ressort id, which observes the lifecycle, forwards pager events to the
 * caller's handler, preloads ads and refreshes when the outer refresh ends.
 */
package net.synevio.components.screens.ressorts.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazAlertDialog
import net.synevio.components.screens.components.FazPullToRefreshBox
import net.synevio.components.screens.ressorts.FeedEvent
import net.synevio.components.screens.ressorts.RessortViewModel
import net.synevio.components.screens.ressorts.state.RessortPagerScreenState
import net.synevio.components.screens.theme.FazTheme
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun RessortPagerDataScreen(
    screenState: RessortPagerScreenState.Data,
    onEvent: (FeedEvent.Pager) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the ressort list, so the filter only runs again when a different list arrives.
    val navigationElementRessorts = remember(screenState.ressorts) {
        screenState.ressorts.filter { it.isNavigationElement }
    }
    FazPullToRefreshBox(
        screenState.refreshing,
        onRefresh = { onEvent(FeedEvent.Pager.Reload) },
        modifier
    ) {
        if (navigationElementRessorts.isEmpty()) {
            // no ressorts to show in the pager => show an empty scrollable screen
            Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState()))
        } else if (navigationElementRessorts.size == 1) {
            // only one ressort to show => don't show a pager
            RessortPage(
                navigationElementRessorts[0],
                screenState.refreshing,
                screenState.scrollToTop,
                onEvent,
            )
        } else {
            val names = remember(navigationElementRessorts) {
                navigationElementRessorts.map { it.name }
            }
            // indexOfFirst gives -1 when the selected id matches no navigation ressort; with ids
            // [a, b, c] and selected b it gives 1.
            val selectedIndex = remember(navigationElementRessorts, screenState.selectedRessort) {
                navigationElementRessorts.indexOfFirst { it.id == screenState.selectedRessort }
            }
            RessortPager(
                names,
                selectedPage = selectedIndex,
                onEvent = onEvent
            ) { page ->
                RessortPage(
                    navigationElementRessorts[page],
                    screenState.refreshing,
                    screenState.scrollToTop,
                    onEvent,
                )
            }
        }

        // Both buttons send DismissDialog first and only then run their optional action, so the
        // dialog state is cleared whichever button is used.
        if (screenState.showDialog != null) {
            FazAlertDialog(
                title = screenState.showDialog.title?.let { stringResource(it) },
                message = screenState.showDialog.message?.let { stringResource(it) },
                confirmButtonText = screenState.showDialog.positiveButtonText,
                onConfirmClick = {
                    onEvent(FeedEvent.Pager.DismissDialog)
                    screenState.showDialog.positiveAction?.invoke()
                },
                dismissButtonText = screenState.showDialog.negativeButtonText,
                onDismissRequest = {
                    onEvent(FeedEvent.Pager.DismissDialog)
                    screenState.showDialog.negativeAction?.invoke()
                },
            )
        }

    }
}

@Composable
private fun RessortPage(
    ressort: Ressort,
    refreshing: Boolean,
    scrollToTop: Boolean,
    onRessortPagerEvent: (FeedEvent.Pager) -> Unit
) {
    // Keying by ressort id gives every page its own view model instance, created with the parent
    // ressort id and the ressort id as parameters.
    val viewModel = koinViewModel<RessortViewModel>(
        key = ressort.id,
        parameters = { parametersOf(ressort.parentRessortId, ressort.id) }
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    // The view model is registered as a lifecycle observer and removed again on dispose or when
    // the lifecycle owner changes.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(viewModel)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(viewModel)
        }
    }
    val coroutineScope = rememberCoroutineScope()
    // The collector below runs for the life of the page, so it reads the handler through this
    // updated state to call the latest one without restarting.
    val currentOnRessortPagerEvent by rememberUpdatedState(onRessortPagerEvent)
    // forward pager events of the view model to the current event handler
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.pagerEvent.collect { currentOnRessortPagerEvent(it) }
        }
    }
    val adInfoList by viewModel.adInfos.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Runs again each time the ad info list changes and requests a cache load for every entry's
    // key.
    LaunchedEffect(adInfoList) {
        adInfoList.forEach { adViewInfo ->
            viewModel.loadAdViewIntoCache(context, adViewInfo.key)
        }
    }
    // rememberSaveable keeps the last refreshing flag across recreation. A change from true to
    // false triggers one refresh, while false to true is only recorded.
    val wasRefreshing = rememberSaveable { mutableStateOf(refreshing) }
    LaunchedEffect(refreshing) {
        // refresh the view model when transitioning from refreshing to not refreshing
        if (wasRefreshing.value && !refreshing) {
            viewModel.refresh()
        }
        wasRefreshing.value = refreshing
    }
    // Also runs on first composition, so the view model receives the initial scrollToTop value.
    LaunchedEffect(scrollToTop) {
        viewModel.setScrollToTop(scrollToTop)
    }
    // The raw handler is passed here, unlike the collector above, which uses the updated state.
    RessortScreen(viewModel, onRessortPagerEvent, Modifier.fillMaxSize())
}

@Composable
@PreviewLightDark
private fun RessortPagerDataScreenPreview() {
    // The preview renders only the theme with no content inside it.
    FazTheme {
    }
}
