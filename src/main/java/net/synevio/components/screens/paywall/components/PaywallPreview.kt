/*
 * Previews the paywall close icon and the full Paywall screen, both built from sample data.
 */
package net.synevio.components.screens.paywall.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme

@Composable
@Preview(showBackground = true)
private fun PaywallCloseIconPreview() {
    // Shows the close drawable tinted with the theme's heading text color, using the shared close
    // string as its content description.
    Icon(
        painter = painterResource(id = R.drawable.ic_cm_close),
        contentDescription = stringResource(id = R.string.common_close),
        tint = AppTheme.colors.text.heading
    )
}

@Composable
@Preview(showBackground = true)
private fun PaywallScreenPreview() {
    // Uses the first offer, the FPlus prices and the big FPlus drawable as media, with both
    // callbacks left empty.
    Paywall(
        paywallType = PreviewData.paywallConfig.type,
        active = PreviewData.paywallConfig.offers.first(),
        prices = PreviewData.googlePlayPricesFPlus,
        paywallMedia = R.drawable.ic_fplus_big,
        canStartPayment = true,
        { },
        { },
    )
}
