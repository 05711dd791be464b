/*
 * Closed set of user actions, grouped by the menu sections named in its comments. Plain clicks are
 * singleton objects, while toggles and inputs are data classes carrying the new value, so an
 * exhaustive when over this sealed interface must handle every case.
 */
package net.synevio.components.screens.easteregg

import net.synevio.components.logic.models.LoginCredentials
import net.synevio.components.logic.models.TrialPeriodState

sealed interface UiEvent {

    /**
     * Main menu
     */

    data class OnSetFazTestCredentials(val loginCredentials: LoginCredentials) : UiEvent

    /**
     * The state is nullable, so a handler must also cover the case where no trial period state is
     * given.
     */
    data class OnSetTrialPeriodState(val state: TrialPeriodState?) : UiEvent

    data class OnToggleLocalyticsTestMode(val enabled: Boolean) : UiEvent

    data class OnToggleWebViewRemoteDebugger(val enabled: Boolean) : UiEvent

    data object OnClickCookieLog : UiEvent

    data object OnClickAdobeTrackingLog : UiEvent

    /**
     * Configuration menu
     */

    data class OnToggleAdsVisibility(val visible: Boolean) : UiEvent

    data class OnToggleTeaserTypeVisibility(val visible: Boolean) : UiEvent

    /**
     * Ad
     */

    data object OnClickAdRequestsLog : UiEvent

    data object OnCloseAdRequestsLog : UiEvent

    /**
     * Carries the whole keyword text as one string, not as a list.
     */
    data class OnAdKeywordsChange(val keywords: String) : UiEvent

    data object OnClearAdRequestsLog : UiEvent

    /**
     * Articles
     */

    data class OnClickArticleSearch(val articleId: String) : UiEvent

    data class OnToggleApiEnvironment(val useProdEnv: Boolean) : UiEvent
}
