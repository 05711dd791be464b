/*
 * Shows a phone session-wall failure as a two-tab pager: the first tab offers an upgrade and the
 * second lists active sessions that can be logged out. Both tab labels and the page contents come
 * from the paywall data in the failure. When the upgrade button info is missing, it logs an error
 * and renders nothing at all.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.screens.PreviewLightDarkOnFazGrey
import net.synevio.components.screens.components.FazPager
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.LoggingHelper

/**
 * Log tag for the error logged when the button info is missing.
 */
private const val TAG = "TabsPhone"

@Composable
fun TabsPhone(
    failureData: SessionInfo.FailureData,
    onUpgradeClick: (info: SessionInfo.FailureData.Paywall.UpgradeButtonInfo) -> Unit,
    onLogoutSession: (sessionId: String) -> Unit,
    modifier: Modifier = Modifier
) {
    val upgradeButtonInfo = failureData.paywall.upgradeButtonInfo
    // The upgrade page cannot be built without this info, so nothing is composed, not even the
    // session tab.
    if (upgradeButtonInfo == null) {
        LoggingHelper.e(TAG, "This Composable only works when upgradeButtonInfo is provided.")
        return
    }

    // A null headline becomes an empty label instead of being dropped, so the list always keeps
    // two entries in page order.
    val list = listOf(failureData.paywall.headlineUpgrade ?: "", failureData.paywall.headlineEndSession ?: "")
    FazPager(
        labels = list, userScrollEnabled = true, pageContent = { page ->
            // First page offers the upgrade, every other page lists the active sessions
            when (page) {
                // The lambda passes the non-null button info captured above, so callers never
                // receive null.
                0 -> UpgradeOffer(
                    upgradeInfo = failureData.paywall.upgradeInfo,
                    bullets = failureData.paywall.bullets,
                    buttonUpgradeButtonInfo = upgradeButtonInfo,
                    onUpgradeClick = {
                        onUpgradeClick(upgradeButtonInfo)
                    },
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .wrapContentHeight()
                )

                else -> SessionList(
                    sessions = failureData.sessions,
                    onLogoutSession = onLogoutSession,
                    logoutIsSecondaryOption = true,
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .wrapContentHeight()
                )
            }
        })
}

/**
 * Preview wraps the pager in the theme and uses no-op callbacks.
 */
@PreviewLightDarkOnFazGrey
@Composable
private fun TabsPhonePreview() {
    FazTheme {
        TabsPhone(failureData = PreviewData.sessionFailureData,
            onUpgradeClick = {},
            onLogoutSession = {})
    }
}
