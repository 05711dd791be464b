/*
 * Turns a tap on a list of debug options into the action for that option. The tapped position is
 * looked up in the same filtered list that was shown. The matching option then opens its own
 * dialog or screen. Only handlers that take a coroutine scope receive it, while the others get
 * just the activity.
 */
package net.synevio.components.util

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

suspend fun DebugHelper.runDebugDialogOption(
    filteredValues: List<DebugHelper.DebugOption>,
    which: Int,
    activity: FragmentActivity,
    scope: CoroutineScope
) {
    // A position outside filteredValues, such as -1 or one past the end, returns quietly without
    // opening anything.
    val value = filteredValues.getOrNull(which) ?: return
    when (value) {
        DebugHelper.DebugOption.AD_KEYWORD -> showAdKeywordDialog(activity, scope)
        DebugHelper.DebugOption.LOCALYTICS_TEST_MODE -> showLocalyticsTestModeDialog(activity, scope)
        DebugHelper.DebugOption.ADOBE_TRACKING_LOG -> showAdobeTrackingLogScreen(activity)
        DebugHelper.DebugOption.CONTENT_AUTH -> showContentAuthDialog(activity, scope)
        DebugHelper.DebugOption.COOKIE_LOGGING -> showCookieLog(activity)
        DebugHelper.DebugOption.ARTICLE_SEARCH -> searchArticle(activity, scope)
        DebugHelper.DebugOption.CONSENT_STATUS -> showConsentState(activity)
        DebugHelper.DebugOption.WEBVIEW_REMOTE_DEBUGGER -> showRemoteDebugDialog(activity, scope)
        DebugHelper.DebugOption.SHOW_TEASER_TYPES -> showTeaserTypeDebugDialog(activity, scope)
        DebugHelper.DebugOption.DISABLE_ADVERTISEMENT -> showDisableAdsDialog(activity, scope)
        DebugHelper.DebugOption.IGNORE_TRIAL_PERIOD -> showDisableFreeFplusTrialPeriodDialog(activity, scope)
        DebugHelper.DebugOption.TEST_FAZ_BASIC_AUTH -> showDialogForBasicAuth(activity, scope)
        DebugHelper.DebugOption.SDK_VERSIONS -> showSdkVersionsDialog(activity)
    }
}
