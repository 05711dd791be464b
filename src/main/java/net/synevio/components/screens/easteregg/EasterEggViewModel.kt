/*
 * Backs a debug settings screen. It merges thirteen flows from the repository, the Localytics
 * helper, user state, its own log and dialog holders and the ad request log into a single screen
 * state, and turns UI events into repository writes, local state changes or navigation. Event
 * handlers write through the repository and never set screen state directly, so the combined state
 * shows whatever those flows emit next. Navigation goes out as one-shot events on a shared flow.
 * The API environment flag is read once at creation and later used to decide whether a toggle
 * needs a restart prompt.
 */
package net.synevio.components.screens.easteregg

import android.webkit.WebView

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

import net.synevio.components.R
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.models.AlertDialogContent
import net.synevio.components.logic.models.LoginCredentials
import net.synevio.components.logic.models.TrialPeriodState
import net.synevio.components.screens.easteregg.UiEvent.OnAdKeywordsChange
import net.synevio.components.screens.easteregg.UiEvent.OnClearAdRequestsLog
import net.synevio.components.screens.easteregg.UiEvent.OnClickAdRequestsLog
import net.synevio.components.screens.easteregg.UiEvent.OnClickAdobeTrackingLog
import net.synevio.components.screens.easteregg.UiEvent.OnClickArticleSearch
import net.synevio.components.screens.easteregg.UiEvent.OnClickCookieLog
import net.synevio.components.screens.easteregg.UiEvent.OnCloseAdRequestsLog
import net.synevio.components.screens.easteregg.UiEvent.OnSetFazTestCredentials
import net.synevio.components.screens.easteregg.UiEvent.OnSetTrialPeriodState
import net.synevio.components.screens.easteregg.UiEvent.OnToggleAdsVisibility
import net.synevio.components.screens.easteregg.UiEvent.OnToggleApiEnvironment
import net.synevio.components.screens.easteregg.UiEvent.OnToggleLocalyticsTestMode
import net.synevio.components.screens.easteregg.UiEvent.OnToggleTeaserTypeVisibility
import net.synevio.components.screens.easteregg.UiEvent.OnToggleWebViewRemoteDebugger
import net.synevio.components.screens.easteregg.state.EasterEggCategory
import net.synevio.components.screens.easteregg.state.EasterEggOption
import net.synevio.components.screens.easteregg.state.EasterEggScreenState
import net.synevio.components.screens.easteregg.state.Log
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.ads.AdFactory

class EasterEggViewModel(
    private val easterEggRepository: EasterEggRepository,
) : BaseViewModel() {

    /**
     * With no replay and no buffer, an emit while nothing collects is dropped rather than queued,
     * so only a screen that is collecting receives navigation.
     */
    private val _navigationEvent = MutableSharedFlow<NavTarget>()
    val navigationEvent: SharedFlow<NavTarget> = _navigationEvent.asSharedFlow()
    /**
     * A non-null value tells the screen to show that log inline. Only the ad requests log is ever
     * set here, and closing it resets the value to null.
     */
    private val showLog = MutableStateFlow<Log?>(null)
    /**
     * Holds the alert that is pending. Null hides it, and the dialog's own button actions clear it
     * again.
     */
    private val dialog = MutableStateFlow<AlertDialogContent?>(null)
    /**
     * Stays false until the init coroutine reads the stored value, so a toggle handled before that
     * read compares against false.
     */
    private var initialProdEnvFlag = false

    /**
     * Combining a list yields an untyped array in list order, so each index in the lambda must
     * match the flow's position, and a new flow needs both a list entry and an index. No state is
     * emitted until every flow has produced a value; until then subscribers see Loading.
     * WhileSubscribed stops all upstream collection when the last subscriber leaves.
     */
    val easterEggScreenState: StateFlow<EasterEggScreenState> =
        combine(
            listOf(
                easterEggRepository.areAdsDisabled(),
                easterEggRepository.getAdKeywords(),
                localyticsHelper.isLocalyticsTestModeEnabled,
                easterEggRepository.useProdApiInDebugBuild(),
                easterEggRepository.getTestFazNetCredentials(),
                easterEggRepository.isWebViewRemoteDebuggingEnabled(),
                easterEggRepository.getSearchArticleId(),
                easterEggRepository.showTeaserInfoAsTag(),
                easterEggRepository.getTrialPeriodState(),
                userStateRepository.getUserPermissions(),
                showLog,
                dialog,
                AdFactory.adRequestLogEntries,
            )
        ) {
            // Each entry is cast by position, so a type that does not match the flow at that index
            // throws a ClassCastException when the state is combined.
            val areAdsDisabled = it[0] as Boolean
            val adKeywords = it[1] as String?
            val isLocalyticsTestModeEnabled = it[2] as Boolean
            val useProdEnv = it[3] as Boolean
            val testFazNetCredentials = it[4] as LoginCredentials?
            val isWebViewRemoteDebuggingEnabled = it[5] as Boolean
            val searchArticleId = it[6] as String?
            val showTeaserInfoAsTag = it[7] as Boolean
            val trialPeriodState = it[8] as TrialPeriodState?
            @Suppress("UNCHECKED_CAST")
            val userPermissions = it[9] as Set<Nothing>
            // Carries the local log and dialog holders into the state, so setting either one
            // triggers a new screen state.
            val log = it[10] as Log?
            val dialog = it[11] as AlertDialogContent?
            @Suppress("UNCHECKED_CAST")
            val adRequestLogEntries = it[12] as List<Nothing>

            // The consent states are computed here on each emission rather than collected as a
            // flow, so a consent change appears only after one of the combined flows emits again.
            EasterEggScreenState.Data(
                categories = EasterEggCategory.entries,
                options = listOf(
                    EasterEggOption.AdsToggle(enabled = !areAdsDisabled),
                    EasterEggOption.AdKeywords(keyword = adKeywords ?: ""),
                    EasterEggOption.AdRequestsLog,
                    EasterEggOption.CookieLog,
                    EasterEggOption.AdobeTrackingLog,
                    EasterEggOption.LocalyticsTestMode(isLocalyticsTestModeEnabled),
                    EasterEggOption.ConsentStates(assembleConsentStates()),
                    EasterEggOption.SdkVersions,
                    EasterEggOption.ApiEnvironment(useProdEnv),
                    EasterEggOption.TestfazCredentials(testFazNetCredentials),
                    EasterEggOption.WebviewRemoteDebugger(isWebViewRemoteDebuggingEnabled),
                    EasterEggOption.ArticleSearch(articleId = searchArticleId ?: ""),
                    EasterEggOption.SetTrialPeriodState(trialPeriodState),
                    EasterEggOption.TeaserTypesVisibility(visible = showTeaserInfoAsTag),
                    EasterEggOption.Permissions(userPermissions),
                ),
                showLog = log,
                dialog = dialog,
                adRequestsLog = adRequestLogEntries,
            )
        }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = EasterEggScreenState.Loading
            )

    /**
     * Runs once per view model instance and takes the first stored value as the baseline for
     * restart prompts. Later changes to the stored flag do not move this baseline.
     */
    init {
        viewModelScope.launch {
            initialProdEnvFlag = easterEggRepository.useProdApiInDebugBuild().first()
        }
    }

    /**
     * Reads each consent synchronously and keys the result by a display label. The map has exactly
     * three entries.
     */
    private fun assembleConsentStates(): Map<String, Boolean> {
        return mapOf(
            "Adjust" to TrackingHelper.adjustTrackingEnabled(),
            "Firebase Crashlytics" to TrackingHelper.firebaseCrashlyticsEnabled(),
            "Localytics" to TrackingHelper.localyticsTrackingEnabled()
        )
    }

    /**
     * Logs every event at debug level before dispatch. Persisted settings are saved in coroutines,
     * while log visibility changes synchronously.
     */
    fun onUiEvent(event: UiEvent) {
        LoggingHelper.d(this, "onUiEvent: $event")
        when (event) {
            is OnClickArticleSearch -> navigateToArticle(event)
            OnClearAdRequestsLog -> clearAdRequestsLog()
            OnClickCookieLog -> navigateToCookieLog()
            OnCloseAdRequestsLog -> closeAdRequestsLog()
            is OnAdKeywordsChange -> changeAdKeywords(event)
            is OnSetFazTestCredentials -> setFazTestCredentials(event)
            is OnSetTrialPeriodState -> setTrialPeriodState(event)
            is OnToggleAdsVisibility -> toggleAdsVisibility(event)
            is OnToggleApiEnvironment -> toggleApiEnvironment(event)
            is OnToggleLocalyticsTestMode -> toggleLocalyticsTestMode(event)
            is OnToggleTeaserTypeVisibility -> toggleTeaserTypeVisibility(event)
            is OnToggleWebViewRemoteDebugger -> toggleWebViewRemoteDebugger(event)
            // Does not navigate. It sets the inline log state, which the combined screen state
            // then shows.
            OnClickAdRequestsLog -> navigateToAdRequestsLog()
            OnClickAdobeTrackingLog -> navigateToAdobeTrackingLog()
        }
    }

    /**
     * Stores the keywords as given, with no trimming or empty check.
     */
    private fun changeAdKeywords(uiEvent: OnAdKeywordsChange) {
        viewModelScope.launch {
            easterEggRepository.setAdKeywords(uiEvent.keywords)
        }
    }

    private fun clearAdRequestsLog() {
        // The ad request log is shared state in AdFactory, so clearing it affects every collector
        // of its entries, not just this screen.
        AdFactory.clearAdRequestsLog()
    }

    private fun navigateToAdobeTrackingLog() {
        navigateTo(NavTarget.AdobeTrackingLog)
    }

    private fun navigateToAdRequestsLog() {
        showLog.value = Log.AD_REQUESTS
    }

    /**
     * Saving the id and navigating run in separate coroutines, so navigation does not wait for the
     * save to finish.
     */
    private fun navigateToArticle(uiEvent: OnClickArticleSearch) {
        viewModelScope.launch {
            easterEggRepository.setSearchArticleId(uiEvent.articleId)
        }
        navigateTo(NavTarget.Article(uiEvent.articleId))
    }

    private fun navigateToCookieLog() {
        navigateTo(NavTarget.CookieLog)
    }

    private fun closeAdRequestsLog() {
        showLog.value = null
    }

    /**
     * Emitting is a suspending call, so it is launched in viewModelScope, and it is cancelled if
     * the view model is cleared first.
     */
    private fun navigateTo(navTarget: NavTarget) {
        viewModelScope.launch {
            _navigationEvent.emit(navTarget)
        }
    }

    private fun setFazTestCredentials(uiEvent: OnSetFazTestCredentials) {
        viewModelScope.launch {
            easterEggRepository.setTestFazNetCredentials(uiEvent.loginCredentials)
        }
    }

    private fun setTrialPeriodState(uiEvent: OnSetTrialPeriodState) {
        viewModelScope.launch {
            easterEggRepository.setTrialPeriodState(uiEvent.state)
        }
    }

    /**
     * The UI reports visibility, but the repository stores the inverse. For example, visible=true
     * saves disabled=false, and the combine turns it back into enabled=true.
     */
    private fun toggleAdsVisibility(uiEvent: OnToggleAdsVisibility) {
        viewModelScope.launch {
            easterEggRepository.setAdsDisabled(!uiEvent.visible)
        }
    }

    private fun toggleApiEnvironment(uiEvent: OnToggleApiEnvironment) {
        viewModelScope.launch {
            easterEggRepository.setUseProdApiInDebugBuild(uiEvent.useProdEnv)
        }

        // Prompts only when the new choice differs from the baseline read at creation. Starting on
        // false, switching to true shows the dialog, and switching back to false shows none.
        if (initialProdEnvFlag != uiEvent.useProdEnv) {
            dialog.value = AlertDialogContent(
                title = "App neu starten?",
                message = "Die \u00c4nderung der API-Umgebung erfordert einen Neustart der App.",
                positiveButton = R.string.common_yes,
                positiveButtonAction = {
                    navigateTo(NavTarget.AppRestart)
                    dialog.value = null
                },
                negativeButton = R.string.common_no,
                negativeButtonAction = {
                    dialog.value = null
                },
            )
        }
    }

    /**
     * Delegates to the Localytics helper. Its test-mode flow is one of the combined inputs, so the
     * change reaches the screen through that flow.
     */
    private fun toggleLocalyticsTestMode(uiEvent: OnToggleLocalyticsTestMode) {
        viewModelScope.launch {
            localyticsHelper.enableLocalyticsTestMode(uiEvent.enabled)
        }
    }

    private fun toggleTeaserTypeVisibility(uiEvent: OnToggleTeaserTypeVisibility) {
        viewModelScope.launch {
            easterEggRepository.setShowTeaserInfoAsTag(uiEvent.visible)
        }
    }

    private fun toggleWebViewRemoteDebugger(uiEvent: OnToggleWebViewRemoteDebugger) {
        // This static call applies at once to every WebView in the process. The repository write
        // only persists the setting for later reads.
        WebView.setWebContentsDebuggingEnabled(uiEvent.enabled)
        viewModelScope.launch {
            easterEggRepository.setWebViewRemoteDebuggingEnabled(uiEvent.enabled)
        }
    }
}
