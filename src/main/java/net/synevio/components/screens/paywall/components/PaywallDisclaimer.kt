/*
 * Shows the paywall's legal disclaimer with Google Play prices substituted into it, or nothing
 * when there is no text. The substitution runs through the replacePrices extension inside a
 * remembered block, so it reruns only when the text or the prices change. The result is drawn as a
 * single Text in the theme's primary text colour and meta3 style. Two previews exercise a long
 * multi-paragraph text and a short one.
 */
package net.synevio.components.screens.paywall.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.synevio.components.extensions.replacePrices
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.screens.PreviewLightDarkOnFazGrey
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun PaywallDisclaimer(
    text: String?,
    googlePlayPrices: GooglePlayPrices?,
    modifier: Modifier = Modifier,
) {
    // Returning before any Text is emitted means null, empty or whitespace-only text adds nothing
    // to the layout, so the caller's modifier and its padding take no effect. After this check,
    // the compiler treats text as non-null.
    if (text.isNullOrBlank()) return

    // Both inputs must be keys. Keyed on text alone, prices arriving after the first composition
    // would never be inserted.
    val shownText = remember(text, googlePlayPrices) {
        // Without prices, the raw text is shown with its double-brace tokens visible. The same
        // happens when replacePrices returns null.
        if (googlePlayPrices != null) {
            text.replacePrices(googlePlayPrices) ?: text
        } else {
            text
        }
    }

    Text(
        text = shownText,
        modifier = modifier,
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.meta3,
    )
}

@PreviewLightDarkOnFazGrey
@Composable
private fun PaywallDisclaimerPreviewFPlus() {
    FazTheme {
        // The text mixes several double-brace tokens with hard line breaks, so this preview shows
        // how a long, multi-paragraph disclaimer wraps in the meta3 style.
        PaywallDisclaimer(
            text = "Danach verlängert sich das Abonnement automatisch jeden letzten Tag (= 23:59:59 Uhr) einer Abrechnungsperiode um {{time}}, sofern es nicht bis Kündigungsfrist gekündigt wird. " +
                    "Details zur Preisanpassung (Preisänderungsklausel) siehe unter Nutzungsbedingungen und entsprechende Erläuterung in der Preisliste.{{price}}\n\n" +
                    "* Bei Rechnungsstellung durch einen Mobilfunkprovider erhalten Sie kostenfreie Mobilfunkdaten zwischen 300 MB und 5 GB (bei Studierenden ist der Gegenwert in eine kostenlose Mobilfunkflatrate umwandelbar).\n" +
                    "Preis gilt nur für nicht-volljährige Studierende und nach Nachweis des Studierendenstatus. Die Gutschrift der Mobilfunkdaten bzw.\n" +
                    "der Mobilfunkflatrate richtet sich nach den Allgemeinen Vertragsbedingungen der Drillisch Online GmbH. Nach Beendigung des Studiums\n" +
                    "entfällt der reduzierte Preis nach Kündigung bzw. wird automatisch gekündigt (ohne Anspruch auf Mobilfunkdaten bzw. Mobilfunkflatrate).\n\n" +
                    "Die Rechnungsstellung und der Zahlungsabzug geschieht über den Mobilfunkprovider Drillisch Online GmbH. Bei einer Kündigung des F+ Abonnements\n" +
                    "wird auch der Anspruch auf Mobilfunkdaten bzw. der Mobilfunkflatrate beendet. Es besteht kein Anspruch auf das Fortbestehen des reduzierten Preises.\n" +
                    "F+ Abonnenten können {{n}} GB oder {{m}} Mobilfunk-Tarif (bei NutzerInnen von 18 bis 25 Jahren) ohne Mehrkosten bekommen. Weitere Infos unter: https://mobile.example/landingpages/partner",
            googlePlayPrices = GooglePlayPrices(
                basePrice = "9,99 €/mtl",
                promoPrice = "4,99 €/mtl",
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}

@PreviewLightDarkOnFazGrey
@Composable
private fun PaywallDisclaimerPreviewPur() {
    FazTheme {
        // Both price fields hold the same double-brace token that ends the text, so whatever
        // replacePrices inserts is itself that token.
        PaywallDisclaimer(
            text = "Nach dem ersten Monat verlängert sich das Abonnement automatisch jeden Monat um {{time}}, soweit es nicht vorher ordentlich gekündigt wird.{{price}}",
            googlePlayPrices = GooglePlayPrices(
                basePrice = "{{price}}",
                promoPrice = "{{price}}",
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}
