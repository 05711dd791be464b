/*
 * Draws a paywall card for a single offer: a Box with the theme's secondary background holds a
 * centred Column that stacks header, bullet list, buttons and disclaimer 20dp apart. A badge and
 * an optional close icon are layered over that Column. Each part of the offer is routed to its own
 * subcomponent. The same nullable googlePlayPrices goes to the header, buttons and disclaimer, so
 * they all show one price set. The buy action hands the offer back to the caller, while login and
 * close are plain callbacks.
 */
package net.synevio.components.screens.paywall.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun Paywall(
    paywallType: PaywallType,
    offer: PaywallConfig.Product,
    googlePlayPrices: GooglePlayPrices?,
    iconResId: Int,
    showLoginButton: Boolean,
    onBuyClick: (PaywallConfig.Product) -> Unit,
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
    onCloseClick: (() -> Unit)? = null
) {
    // A null or whitespace-only label both become null here, so a label such as "  " gives neither
    // a badge nor the extra 10dp top padding below.
    val badgeLabel = offer.badgeLabel?.takeIf { it.isNotBlank() }
    // Box draws its children in declaration order, so the badge and close button declared after
    // the Column are painted on top of it.
    Box(
        modifier = modifier.background(AppTheme.colors.background.secondary),
        contentAlignment = Alignment.TopStart
    ) {
        // Horizontal padding is the sum of two dimension resources, and the 10dp top offset is
        // applied before it only while a badge is present.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                // leave room for the badge drawn above the content
                .padding(top = if (badgeLabel != null) 10.dp else 0.dp)
                .padding(
                    horizontal = dimensionResource(R.dimen.paywall_padding) +
                        dimensionResource(R.dimen.article_paywall_extra_horizontal_padding),
                    vertical = dimensionResource(R.dimen.article_paywall_vertical_padding)
                ),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A logo set on the paywall type takes precedence over iconResId; tintIcon tells the
            // header whether to tint it.
            PaywallHeader(
                iconResId = paywallType.logoResId ?: iconResId,
                tintIcon = paywallType.logoResId == null,
                crossedOutText = offer.subline,
                title = offer.description,
                paywallType = paywallType,
                googlePlayPrices = googlePlayPrices
            )
            // Bullets, buttons and disclaimer are capped at 370dp wide, but the header is not, so
            // on wide screens the header can be wider than the block beneath it.
            PaywallBullets(
                bullets = offer.bulletPoints,
                modifier = Modifier.widthIn(max = 370.dp)
            )
            // The primary click wraps onBuyClick with the offer rendered here, so the caller
            // receives the product rather than a bare event.
            PaywallButtons(
                googlePlayPrices = googlePlayPrices,
                primaryButtonText = offer.ctaLabel,
                onPrimaryButtonClick = {
                    onBuyClick(offer)
                },
                showLoginButton = showLoginButton,
                onLoginButtonClick = onLoginClick,
                modifier = Modifier.widthIn(max = 370.dp),
                paywallType = paywallType,
            )
            PaywallDisclaimer(
                text = offer.info,
                googlePlayPrices = googlePlayPrices,
                modifier = Modifier.widthIn(max = 370.dp)
            )
        }
        // Without its own align modifier the badge takes the Box's TopStart alignment, inset only
        // by the article horizontal padding, and overlaps the Column's top edge.
        if (badgeLabel != null) {
            PaywallBadge(
                label = badgeLabel,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.article_detail_horizontal_padding)),
            )
        }
        // The close button exists only when a callback is passed, and the default null hides it;
        // it is aligned TopEnd independently of the badge.
        if (onCloseClick != null) {
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                // Forces the icon tint to the theme's heading text colour instead of the default
                // content colour inside IconButton.
                CompositionLocalProvider(
                    LocalContentColor provides AppTheme.colors.text.heading
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_outline_close),
                        contentDescription = stringResource(R.string.article_close)
                    )
                }
            }
        }
    }
}

/**
 * Renders the first offer, which has a badge, with the F_PLUS prices, and passes no close
 * callback, so no close icon appears.
 */
@PreviewFull
@Composable
private fun PaywallPreview() {
    FazTheme {
        Paywall(
            paywallType = PreviewData.paywallConfig.type,
            offer = PreviewData.paywallConfig.offers.first(),
            googlePlayPrices = PreviewData.googlePlayPricesFPlus,
            iconResId = R.drawable.logo_fluidpaywall,
            showLoginButton = true,
            onLoginClick = {},
            onBuyClick = {}
        )
    }
}
