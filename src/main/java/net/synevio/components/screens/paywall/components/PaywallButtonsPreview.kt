/*
 * Previews PaywallButtons with the first sample offer's CTA label and the FPlus sample prices.
 */
package net.synevio.components.screens.paywall.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
private fun PaywallButtonsPreview() {
    // The two positional empty lambdas act as handlers that do nothing.
    PaywallButtons(
        prices = PreviewData.googlePlayPricesFPlus,
        ctaLabel = PreviewData.paywallConfig.offers.first().ctaLabel,
        {},
        canStartPayment = true,
        {},
    )
}
