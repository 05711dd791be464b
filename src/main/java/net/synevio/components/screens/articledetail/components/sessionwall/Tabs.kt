/*
 * Picks the content for the session wall's middle section. When the paywall allows an upgrade,
 * isPhone() chooses between a phone and a tablet tab layout, and each gets the failure data, both
 * callbacks and the modifier unchanged. Otherwise only the session list is shown, stretched to
 * full width. The preview stacks both cases in one column.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.isPhone
import net.synevio.components.screens.theme.FazTheme

@Composable
fun Tabs(
    failureData: SessionInfo.FailureData,
    onUpgradeClick: (SessionInfo.FailureData.Paywall.UpgradeButtonInfo) -> Unit,
    onLogoutSession: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tabs are only shown when an upgrade is possible; otherwise just the session list
    if (failureData.paywall.userCanUpgradeSubscription) {
        // Only the device type decides which tab layout appears; the data passed in is the same
        // either way.
        if (isPhone()) {
            TabsPhone(
                failureData = failureData,
                onUpgradeClick = onUpgradeClick,
                onLogoutSession = onLogoutSession,
                modifier = modifier,
            )
        } else {
            TabsTablet(
                failureData = failureData,
                onUpgradeClick = onUpgradeClick,
                onLogoutSession = onLogoutSession,
                modifier = modifier,
            )
        }
    } else {
        // The list gets the sessions, the logout callback and a fixed false, with no upgrade
        // callback. Only this branch adds fillMaxWidth to the modifier.
        SessionList(
            failureData.sessions,
            onLogoutSession,
            false,
            modifier.fillMaxWidth(),
        )
    }
}

@PreviewFull
@Composable
private fun TabsPreview() = FazTheme {
    // The two previews differ only in userCanUpgradeSubscription, set by copy on the shared
    // preview data, so both branches render one above the other.
    Column {
        Tabs(
            failureData = PreviewData.sessionFailureData.copy(
                paywall = PreviewData.paywallConfig.copy(
                    userCanUpgradeSubscription = false,
                ),
            ),
            onUpgradeClick = {},
            onLogoutSession = {},
        )
        Tabs(
            failureData = PreviewData.sessionFailureData.copy(
                paywall = PreviewData.paywallConfig.copy(
                    userCanUpgradeSubscription = true,
                ),
            ),
            onUpgradeClick = {},
            onLogoutSession = {},
        )
    }
}
