/*
 * Shows a tablet layout that puts an upgrade offer and a list of concurrent sessions side by side.
 * A thin vertical divider separates the two columns. The layout is drawn only when the paywall
 * carries upgrade button info. Each column shows its content only when its own headline is present
 * and not blank. Upgrade clicks pass that button info back to the caller, and logout requests pass
 * a session ID.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.screens.PreviewLightDarkOnFazGrey
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.LoggingHelper

/**
 * Log tag for the error logged when upgrade button info is absent.
 */
private const val TAG = "TabsTablet"

@Composable
fun TabsTablet(
    failureData: SessionInfo.FailureData,
    onUpgradeClick: (SessionInfo.FailureData.Paywall.UpgradeButtonInfo) -> Unit,
    onLogoutSession: (sessionID: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When upgradeButtonInfo is null, this logs and returns before Row is emitted, so nothing is
    // drawn on screen.
    val upgradeButtonInfo = failureData.paywall.upgradeButtonInfo
        ?: return LoggingHelper.e(TAG, "This Composable only works when upgradeButtonInfo is provided.")
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Left Tab: The one with UpgradeOffer
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // UpgradeOffer sits inside this let, so a null or blank headlineUpgrade hides the
            // whole offer and leaves the left column empty. That empty column still keeps its half
            // of the width.
            failureData.paywall.headlineUpgrade?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.meta0Bold
                )
                // The click lambda reuses the non-null upgradeButtonInfo from above, so the
                // callback never receives null.
                UpgradeOffer(
                    upgradeInfo = failureData.paywall.upgradeInfo,
                    bullets = failureData.paywall.bullets,
                    buttonUpgradeButtonInfo = upgradeButtonInfo,
                    onUpgradeClick = { onUpgradeClick(upgradeButtonInfo) }
                )
            }
        }

        // Divider: a 1dp wide, 220dp high rectangle
        Box(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .height(height = 220.dp)
                .width(width = 1.dp)
                .padding(vertical = 20.dp)
                .background(AppTheme.colors.border.tertiary)
        )

        // Right Tab: Concurrent session List
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // As on the left, a null or blank headlineEndSession hides SessionList as well as the
            // headline.
            failureData.paywall.headlineEndSession?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.meta0Bold
                )
                SessionList(
                    sessions = failureData.sessions,
                    onLogoutSession = onLogoutSession,
                    logoutIsSecondaryOption = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
@PreviewLightDarkOnFazGrey
private fun TabsTabletPreview() {
    FazTheme {
        // Empty lambdas stand in for both callbacks, so clicks in the preview do nothing.
        TabsTablet(PreviewData.sessionFailureData, {}, {})
    }
}
