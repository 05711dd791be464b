/*
 * Previews UpgradeOffer built from PreviewData's paywall configuration with a no-op callback.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun UpgradeOfferPreview() {
    UpgradeOffer(
        PreviewData.paywallConfig.upgradeInfo,
        PreviewData.paywallConfig.bullets,
        PreviewData.paywallConfig.upgradeButtonInfo!!,
        {}
    )
}
