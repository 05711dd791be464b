package net.synevio.components.screens.games

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.extensions.attachCommonQueryParameters
import net.synevio.components.extensions.isSystemDarkModeActive
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.FontScale

/**
 * The ViewModel for the [GamesScreen].
 *
 * This ViewModel's primary responsibility is to construct the correct URL for the games WebView.
 * It tracks the user's login state and permission to decide whether the WebView has to be reloaded.
 *
 * It uses [combine] to react to:
 * 1. Changes in the user's login state.
 * 2. Changes in the permission for [FazPermission.GAMES].
 * 3. The base address of the games URL coming from the [AppConfigRepository].
 * 4. Test credentials coming from the [EasterEggRepository].
 *
 * A key responsibility is to manage the `reloadRequired` flag:
 * - It compares the current login/permission state with the *last* known state.
 * - If the state changes (e.g., user logs out), it sets `reloadRequired = true`.
 * - This flag stays `true` until [Event.OnWebViewReload] is received.
 *
 * If the base URL is null or blank, the `errorState` in [UIState] is set.
 *
 * @param appConfigRepository The repository used to fetch the base game URL.
 * @param easterEggRepository The repository for test credentials.
 * @param userStateRepository The repository for user login and permission status.
 */
class GamesViewModel(
    appConfigRepository: AppConfigRepository,
    easterEggRepository: EasterEggRepository,
    userStateRepository: UserStateRepository,
) : BaseViewModel() {

    /**
     * A [android.os.Bundle] that acts as a host for the WebView's state.
     * It is passed on to the UI with every [UIState].
     */
    private val webViewState = Bundle()

    /**
     * State to track the user's login status from the *previous* emission of the combine block.
     * Used to detect changes (e.g., from logged-in to logged-out).
     */
    private var lastLoggedIn: Boolean = false

    /**
     * State to track the user's [FazPermission.GAMES] status from the *previous* emission.
     * Used to detect changes.
     */
    private var lastGamesPermission: Boolean = false

    /**
     * Internal flag to remember if a reload is required. Set to true when a login/permission
     * change is detected, and only reset to false when the WebView reload event arrives.
     */
    private var reloadPending: Boolean = false

    /** The initial state of the ViewModel, emitted before the combine block fires. */
    private val initialUiState = UIState(
        url = null,
        webViewState = webViewState,
        reloadRequired = false,
        errorState = false,
    )

    /**
     * The main UI state flow for the Games screen.
     *
     * This flow combines data from multiple repositories to construct the correct URL
     * and manage the UI's reload and error states.
     */
    val uiState: StateFlow<UIState> = combine(
        appConfigRepository.gamesTabUrl,
        easterEggRepository.getTestFazNetCredentials(),
        userStateRepository.isLoggedIn(),
        userStateRepository.isAccessGranted(FazPermission.GAMES),
    ) { baseUrl, testFazNetEasterEggCredentials, isLoggedIn, accessGranted ->
        // 1. Check if the user's state has changed since the last combination.
        val stateChanged = isLoggedIn != lastLoggedIn || accessGranted != lastGamesPermission
        // Both tracked values start as false, so the first emission for a logged-in user or a
        // granted permission counts as a change and marks a reload as pending. Later emissions
        // with unchanged values leave reloadPending as it is.
        if (stateChanged) {
            // If state changed, set the pending flag to true.
            reloadPending = true
        }
        // Calculate the reloadRequired flag for this emission.
        // It's true if the state just changed OR if a reload was already pending from a *previous* change.
        val reloadRequired = stateChanged || reloadPending
        // Store the current state for the next comparison.
        lastLoggedIn = isLoggedIn
        // These fields are updated before the URL check, so error emissions also advance the
        // comparison. Each emission is compared only against the one directly before it.
        lastGamesPermission = accessGranted

        // 2. Check if the base URL from AppConfigRepository is valid.
        if (baseUrl.isNullOrBlank()) {
            // If no URL is available, enter error state.
            UIState(
                url = null,
                webViewState = webViewState,
                reloadRequired = reloadRequired,
                errorState = true,
            )
        } else {
            // Uri.parse does not validate its input. If baseUrl has no host, uri.host is null and
            // the credential branch is skipped.
            var uri = Uri.parse(baseUrl)
            if (uri.host?.let { it == "staging.example" || it.endsWith(".staging.example") } == true && testFazNetEasterEggCredentials != null) {
                // If the host is the test host and we have credentials, build an authenticated url
                val authority = "${testFazNetEasterEggCredentials.username}:${testFazNetEasterEggCredentials.password}@"
                // encodedAuthority takes the string as already encoded, so the username and
                // password are inserted exactly as stored. For example, user "a", password "b" and
                // host h give the authority "a:b@h".
                uri = uri.buildUpon().encodedAuthority(authority + uri.host).build()
            }
            // Query parameters are added after the authority is set, so they apply to both the
            // authenticated and the plain URL.
            uri = attachQueryParms(uri)
            // No error, return the URL (authenticated or not) to render the WebView.
            UIState(
                url = uri.toString(),
                webViewState = webViewState,
                reloadRequired = reloadRequired,
                errorState = false,
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = initialUiState,
    )

    /**
     * Appends additional query parameters to the given [gamesUrl].
     *
     * This function performs several essential operations:
     * - Attaches the common query parameters and the `app-name` parameter.
     * - Adds a `darkmode` parameter if the system's night mode is active.
     * - Adds the current `fontsize` from [getSettingsRepository] as a size value.
     *
     * @param gamesUrl The base URL [Uri] for the games tab.
     * @return A new [Uri] with all appended query parameters.
     */
    private suspend fun attachQueryParms(gamesUrl: Uri): Uri {
        // Later parameters are appended rather than replaced, so a name already set by the common
        // parameters would appear twice.
        val gamesUrlBuilder = gamesUrl.attachCommonQueryParameters().buildUpon()

        gamesUrlBuilder.appendQueryParameter(
            "app-name", BaseFazApp.instance.config.communication.urlQueryParameterApp,
        )

        // Attach dark mode parameter if the system is in dark mode.
        if (BaseFazApp.instance.resources.configuration.isSystemDarkModeActive()) {
            // In light mode no darkmode parameter is added at all. The mode is read only when the
            // combine block runs.
            gamesUrlBuilder.appendQueryParameter("darkmode", "true")
        }

        // Attach the current font size value.
        val fontSizeString = when (settingsRepository.getFontScale().first()) {
            // first() reads the current scale once per emission. For example, MEDIUM gives
            // fontsize=12. Because this when has no else branch, any new FontScale value must be
            // mapped here before the code compiles.
            FontScale.EXTRA_SMALL -> "10"
            FontScale.SMALL -> "11"
            FontScale.MEDIUM -> "12"
            FontScale.LARGE -> "13"
            FontScale.EXTRA_LARGE -> "14"
        }
        gamesUrlBuilder.appendQueryParameter("fontsize", fontSizeString)

        // The resulting query order is the common parameters, then app-name, then darkmode if set,
        // then fontsize.
        return gamesUrlBuilder.build()
    }

    /**
     * Handles user [Event]s from the UI.
     *
     * @param event The event to process.
     */
    fun onEvent(event: Event) {
        // With only one event, a 'when' statement is sufficient and ensures exhaustiveness.
        when (event) {
            Event.OnWebViewReload -> onWebViewReloaded()
        }
    }

    /**
     * Called when the WebView has been reloaded.
     * Resets the [reloadPending] flag, which will cause the next [uiState] emission
     * to have `reloadRequired = false` unless the state changes again.
     */
    private fun onWebViewReloaded() {
        // This only clears the flag and triggers no emission. The reloadRequired already held in
        // uiState stays unchanged until one of the combined flows emits again.
        reloadPending = false
    }
}
