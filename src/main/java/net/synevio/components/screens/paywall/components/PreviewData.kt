/*
 * Holds fixed sample data for Compose previews of the paywall components: one paywall
 * configuration and two price sets. The two offers differ in badge presence, CTA text and product
 * id, so previews can show the badged and unbadged layouts.
 */
package net.synevio.components.screens.paywall.components

import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.appconfig.PaywallConfig

object PreviewData {
    /**
     * The first offer sets badgeLabel and the second sets it to null, covering both branches of
     * the badge logic in Paywall; bullet texts grow in length to show wrapping.
     */
    val paywallConfig = PaywallConfig(
        type = PaywallType.F_PLUS,
        offers = listOf(
            PaywallConfig.Product(
                name = "Test",
                badgeLabel = "Black Week Angebot",
                subline = "Zugang zu allen Premium+ Artikeln für nur 0,99 €",
                description = "Statt 21,99 €",
                ctaLabel = "WEITER",
                ctaLink = "https://offers.example/",
                info = "Das Angebot kostet 0,99 € im ersten Monat und anschließend 21,99 € pro Monat. Sie können jederzeit in den Play Store-Einstellungen (unter „Zahlungen und Abos”) kündigen.\n Gültig nur für Neukunden.",
                bulletPoints = listOf(
                    "Lorem ipsum dolor sit amet, consectetur adipisici elit",
                    "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt",
                    "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua."
                ),
                productId = "fplus_220_30_1month"
            ),
            PaywallConfig.Product(
                name = "Pur",
                badgeLabel = null,
                subline = "Zugang zu allen Premium+ Artikeln für nur 0,99 €",
                description = "Statt 21,99 €",
                ctaLabel = "Jetzt für nur 4,99 € abonnieren",
                ctaLink = "https://mobile.example/services/subscription-article.html",
                info = "Das Angebot kostet 4,99 € pro Monat. Sie können jederzeit in den Play Store-Einstellungen (unter „Zahlungen und Abos“) kündigen.",
                bulletPoints = listOf(
                    "Lorem ipsum dolor sit amet, consectetur adipisici elit",
                    "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt",
                    "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua."
                ),
                productId = "fpur_210_30_1month"
            )
        ),
        ctaUrl = ""
    )
    /**
     * Holds both a base and a promo price, matching the F_PLUS configuration used by the preview
     * above.
     */
    val googlePlayPricesFPlus = GooglePlayPrices(
        basePrice = "19,99 \\\$",
        promoPrice = "0,99 \\\$"
    )
    /**
     * Holds a null promoPrice, giving components that take GooglePlayPrices a case with only a
     * base price.
     */
    val googlePlayPricesPur = GooglePlayPrices(
        basePrice = "3,99 \\\$",
        promoPrice = null
    )
}
