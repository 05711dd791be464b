package net.synevio.components.screens.games

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import net.synevio.components.R
import net.synevio.components.screens.components.FazUrl
import net.synevio.components.screens.components.loading.FazLoadingIndicator

/**
 * The main screen for the Games tab.
 *
 * This composable observes a [uiState] and dynamically decides what to show.
 * It handles three distinct states:
 *
 * 1.  **Error (`errorState = true`):** Shows a generic Toast.
 * 2.  **Success (URL is present):** Displays the [FazUrl] (WebView) with the game.
 * It passes the ViewModel's decision about whether to force a reload.
 * 3.  **Loading (URL is null or blank, no error):** Displays a [FazLoadingIndicator].
 *
 * @param uiState The current UI state to render, provided by the [GamesViewModel].
 * @param onEvent The event handler lambda to send events back to the ViewModel.
 * @param modifier The [Modifier] to apply to this composable's root.
 */
@Composable
fun GamesScreen(
    uiState: UIState,
    onEvent: (Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is captured here because composition locals can only be read in composable
    // scope, not inside the effect's coroutine.
    val context = LocalContext.current

    // Show a Toast for general errors.
    // This LaunchedEffect triggers only when uiState.errorState changes.
    LaunchedEffect(uiState.errorState) {
        // The effect also restarts when errorState returns to false, so this check limits the
        // Toast to the switch to true. Two error states in a row without a false in between show
        // only one Toast.
        if (uiState.errorState) {
            Toast.makeText(context, R.string.error_general, Toast.LENGTH_SHORT).show()
        }
    }

    // State machine:
    // 1. URL present? Show the FazUrl (WebView).
    // 2. No URL and no error? Show the Loading Indicator.
    // 3. No URL and error? Show nothing.
    val gamesUrl = uiState.url
    // An empty or whitespace-only URL is treated like a missing one, so it shows the loading
    // indicator or nothing, never the WebView. The check also narrows gamesUrl to a non-null
    // String for FazUrl.
    if (!gamesUrl.isNullOrBlank()) {
        FazUrl(
            url = gamesUrl,
            modifier = modifier.fillMaxSize(),
            webViewState = uiState.webViewState,
            // Use the reload flag from the ViewModel's UIState.
            reloadRequired = uiState.reloadRequired,
            // The callback to dispatch the [Event.OnWebViewReload] event.
            onReload = { onEvent(Event.OnWebViewReload) },
        )
    } else if (!uiState.errorState) {
        // Show a loading indicator while the URL is being fetched.
        // This is only shown if the general errorState is false.
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            FazLoadingIndicator()
        }
    }
}
