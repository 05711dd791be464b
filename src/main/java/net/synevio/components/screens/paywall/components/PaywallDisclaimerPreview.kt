/*
 * Shows PaywallDisclaimer for two sample offers, each paired with its own sample price set.
 */
package net.synevio.components.screens.paywall.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
private fun PaywallDisclaimerPreview() {
    // Offer 0 goes with the FPlus prices.
    PaywallDisclaimer(
        PreviewData.paywallConfig.offers[0].info,
        priceSet = PreviewData.googlePlayPricesFPlus,
    )
}

@Composable
@Preview(showBackground = true)
private fun PaywallDisclaimerOtherPreview() {
    // Offer 1 goes with the Pur prices, so the sample config needs at least two offers.
    PaywallDisclaimer(
        PreviewData.paywallConfig.offers[1].info,
        priceSet = PreviewData.googlePlayPricesPur,
    )
}
