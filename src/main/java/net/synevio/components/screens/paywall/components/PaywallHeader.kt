/*
 * Builds a centered paywall header: an optional icon, a fixed 20 dp gap, an optional
 * struck-through line and an optional headline title. When GooglePlayPrices are supplied,
 * replacePrice fills a price into each string. The struck-through line always takes the base
 * price, while the title's price depends on the paywall type. The private helper draws a diagonal
 * on a Canvas over single-line text. A preview passes provider data through this header inside
 * FazTheme.
 */
package net.synevio.components.screens.paywall.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.extensions.replacePrice
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.screens.PreviewLightDarkOnFazGrey
import net.synevio.components.screens.paywall.preview.PaywallHeaderPreviewParameterProvider
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
internal fun PaywallHeader(
    @DrawableRes iconResId: Int,
    tintIcon: Boolean,
    crossedOutText: String?,
    title: String?,
    modifier: Modifier = Modifier,
    paywallType: PaywallType? = null,
    googlePlayPrices: GooglePlayPrices? = null,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The icon is left out only for PUR. The Box then has no children and so no height,
            // but the 20 dp Spacer below it is still added.
            if (paywallType != PaywallType.PUR) {
                // With contentDescription null, accessibility services treat the icon as
                // decorative. When tintIcon is false, Color.Unspecified leaves the drawable in its
                // own colors instead of the heading color.
                Icon(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = if (tintIcon) AppTheme.colors.text.heading else Color.Unspecified,
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // A null or blank crossedOutText skips the line entirely. Without a basePrice, the text is
        // shown unchanged.
        if (!crossedOutText.isNullOrBlank()) {
            TextWithDiagonalStrikeThrough(
                text = googlePlayPrices?.basePrice?.let { crossedOutText.replacePrice(it) } ?: crossedOutText,
            )
        }
        if (!title.isNullOrBlank()) {
            // F_PLUS, PREMIUM and AUDIO put the promo price into the title. PUR uses the base
            // price, the same one the struck-through line gets. REGISTRATION and a null type get
            // no price, so the title is shown as given.
            val price = when (paywallType) {
                PaywallType.F_PLUS -> googlePlayPrices?.promoPrice
                PaywallType.PREMIUM -> googlePlayPrices?.promoPrice
                PaywallType.PUR -> googlePlayPrices?.basePrice
                PaywallType.REGISTRATION -> null
                PaywallType.AUDIO -> googlePlayPrices?.promoPrice
                null -> null
            }

            Text(
                text = price?.let { title.replacePrice(it) } ?: title,
                modifier = Modifier.semantics { heading() },
                color = AppTheme.colors.text.heading,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline3M,
            )
        }
    }
}

@Composable
private fun TextWithDiagonalStrikeThrough(
    text: String,
) {
    // IntrinsicSize.Max on both axes sizes the Box to the text's own measured bounds. The Canvas,
    // which fills the Box, therefore covers the text rather than the whole parent width.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .width(IntrinsicSize.Max),
    ) {
        // One color serves both the text and the line, so the stroke always matches the text.
        val lineColor = AppTheme.colors.text.heading
        Text(
            text = text,
            color = lineColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.headline3M,
        )
        // Diagonal line from the top right to the bottom left corner across the text
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 10.dp),
            onDraw = remember(key1 = lineColor) {
                {
                    // The size here is the Canvas area after the 10 dp vertical padding, so the
                    // line stops short of the text's top and bottom edges. For a 100 by 30 pixel
                    // area, it runs from (100, 0) to (0, 30). The 4f stroke width is in pixels,
                    // not dp, and remember rebuilds this lambda only when lineColor changes.
                    drawLine(
                        color = lineColor,
                        start = Offset(
                            x = size.width,
                            y = 0f,
                        ),
                        end = Offset(
                            x = 0f,
                            y = size.height,
                        ),
                        strokeWidth = 4f,
                    )
                }
            },
        )
    }
}

@PreviewLightDarkOnFazGrey
@Composable
private fun PaywallLogoPreviewWithoutPaywallType(
    @PreviewParameter(PaywallHeaderPreviewParameterProvider::class) data: PaywallHeaderPreviewParameterProvider.Data,
) {
    // Both strings come from the first offer in PreviewData.paywallConfig, and first() throws if
    // that list is empty. Only the paywall type and prices change with each provider value.
    FazTheme {
        PaywallHeader(
            iconResId = R.drawable.ic_fplus_big,
            tintIcon = false,
            crossedOutText = PreviewData.paywallConfig.offers.first().subline,
            title = PreviewData.paywallConfig.offers.first().description,
            paywallType = data.paywallType,
            googlePlayPrices = data.googlePlayPrices,
        )
    }
}
