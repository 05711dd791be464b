/*
 * Renders the paywall's action area: a full-width primary button whose label is a text template
 * with a price filled in, and an optional underlined login button below it. The price is picked
 * from the Google Play prices by paywall type and inserted through replacePrice. A missing
 * template, missing price or failed substitution falls back to the plain template or an empty
 * label; the button itself is still shown. Clicks go straight to the caller's callbacks.
 */
package net.synevio.components.screens.paywall.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.extensions.replacePrice
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.screens.PreviewLightDarkOnFazGrey
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * A null primaryButtonText still shows the primary button, with an empty label. The default null
 * paywallType means no price is ever inserted.
 */
@Composable
fun PaywallButtons(
    googlePlayPrices: GooglePlayPrices?,
    primaryButtonText: String?,
    onPrimaryButtonClick: () -> Unit,
    showLoginButton: Boolean,
    onLoginButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    paywallType: PaywallType? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // There are three fallbacks. A null template becomes an empty string through orEmpty. A
        // null replacement keeps the template. A null result from replacePrice also keeps the
        // template.
        val buttonText = primaryButtonText?.let { template ->
            // F+, premium and audio offers show the promo price, PUR shows the base price
            val replacement = when (paywallType) {
                PaywallType.F_PLUS,
                PaywallType.PREMIUM,
                PaywallType.AUDIO -> googlePlayPrices?.promoPrice
                PaywallType.PUR -> googlePlayPrices?.basePrice
                // Registration paywalls and an unknown type show their template unchanged, even
                // when prices are loaded.
                PaywallType.REGISTRATION, null -> null
            }
            if (replacement != null) {
                template.replacePrice(replacement) ?: template
            } else {
                template
            }
        }.orEmpty()

        FazButton(
            type = FazButtonType.onFazGrey(),
            size = AppTheme.configurations.button.medium,
            text = buttonText,
            onClick = onPrimaryButtonClick,
            modifier = Modifier.fillMaxWidth(),
        )
        // Unlike the primary button, the login button keeps its own width and is centred by the
        // column's alignment.
        if (showLoginButton) {
            FazButton(
                type = FazButtonType.underlined(),
                size = AppTheme.configurations.button.medium,
                text = stringResource(id = R.string.common_login),
                onClick = onLoginButtonClick,
            )
        }
    }
}

@PreviewLightDarkOnFazGrey
@Composable
private fun PaywallButtonsPreview() {
    FazTheme {
        // With F_PLUS, the promoPrice "9,99 €" is handed to replacePrice, not the basePrice "2,99
        // €".
        PaywallButtons(
            googlePlayPrices = GooglePlayPrices(
                basePrice = "2,99 €",
                promoPrice = "9,99 €",
            ),
            primaryButtonText = "ONE TRUE F+ IS {{price}}",
            onPrimaryButtonClick = {},
            showLoginButton = true,
            onLoginButtonClick = {},
            modifier = Modifier.padding(16.dp),
            paywallType = PaywallType.F_PLUS,
        )
    }
}
