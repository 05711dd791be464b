/*
 * Previews PaywallBadge with the first sample offer's badge label.
 */
package net.synevio.components.screens.paywall.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
private fun PaywallBadgePreview() {
    // The !! makes the preview fail if that label is null.
    PaywallBadge(PreviewData.paywallConfig.offers.first().badgeLabel!!)
}
