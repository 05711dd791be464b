/*
 * Previews PaywallBullets with the bullet points of the first offer in the sample paywall config.
 */
package net.synevio.components.screens.paywall.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
private fun PaywallBulletsPreview() {
    PaywallBullets(PreviewData.paywallConfig.offers.first().bulletPoints)
}
