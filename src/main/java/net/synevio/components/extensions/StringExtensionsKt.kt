@file:JvmName("StringExtensionsKt")

package net.synevio.components.extensions

import net.synevio.components.logic.models.GooglePlayPrices

/**
 * Matches whole euros with an optional comma and exactly two decimals, then optional whitespace
 * and €. "5€" and "12,99 €" match, but "12.99€" and "12,9€" do not.
 */
private const val REGEX_PRICE_IN_EUR: String = """\d+(?:,\d{2})?\s*€"""

/**
 * Immer gleich ersetzt wird:
 *
 *     Ä -> Ae    Ö -> Oe    Ü -> Ue
 *     ä -> ae    ö -> oe    ü -> ue
 *         ß -> ss
 */
fun String.replaceGermanUmlauts(): String {
    return this
        .replace("Ä", "Ae")
        .replace("Ö", "Oe")
        .replace("Ü", "Ue")
        .replace("ä", "ae")
        .replace("ö", "oe")
        .replace("ü", "ue")
        .replace("ß", "ss")
}

/**
 * Normalize ressort name so that they are lowercase and have no empty space character,
 *     Wirtschaft -> wirtschaft
 *     Politik -> politik
 *     Feuilleton -> feuilleton
 *     Koepfe & Namen -> koepfe-namen
 */
fun String.normalizeRessortName(): String {
    if (this.isBlank()) {
        return "" //empty string
    }
    // Only spaces are removed and "&" becomes "-", so "Koepfe & Namen" gives "koepfe-namen".
    return this
        .lowercase()
        .replace(" ", "")
        .replace("&", "-")
}

/**
 * Counts the occurrences of price patterns within the string. Matches prices in the format e.g "12,99€".
 */
fun String.countPrices(): Int {
    val regex = REGEX_PRICE_IN_EUR.toRegex()
    return regex.findAll(this).count()
}

/**
 * Replaces numbers with € in the text with a replacement price. The passed [replacementPrices] is
 * used according to given position of price patterns within the text.
 *     If the text contains 1 price, the base price of replacementPrices is used
 *     If the text contains 2 prices, the promo price and the base price of replacementPrices are used
 */
fun String.replacePrices(replacementPrices: GooglePlayPrices): String {
    val basePrice = replacementPrices.basePrice
    val promoPrice = replacementPrices.promoPrice
    val countFromText = this.countPrices()
    // Any other count, or a missing price for the count, returns the text unchanged.
    when (countFromText) {
        1 -> {
            // If text provides 1 price -> replace it with the base price, if it is available
            if (basePrice != null) {
                return replacePrice(basePrice) ?: this
            }
        }

        2 -> {
            // If text provides 2 prices -> replace them with promo and base price, if both are available
            if (basePrice != null && promoPrice != null) {
                // The first price in the text is taken as the promo price and the second as the
                // base price.
                return replacePrices(listOf(promoPrice, basePrice))
            }
        }
    }
    return this
}

/**
 * Replaces numbers with € in the text with replacement prices according to the given position of price patterns within the text.
 */
fun String.replacePrices(replacementPrices: List<String>): String {

    // Each part but the last ends with one €. "Nur 1,99€ statt 9,99€" gives "Nur 1,99€", " statt
    // 9,99€", "", and replacement i goes to part i.
    val result = split('€') // split with euro character as delimiter and add the euro character at the end

    val parts = result.mapIndexed { index, s ->
        if (index < result.lastIndex) "$s€" else s // add euro character again if the string is not the last element
    }

    return parts.mapIndexed { index, text -> // iterate over given 'parts' of document each ending with a euro -> €
        val replacementPricePerIndex: String? = replacementPrices.getOrNull(index) //return null if index out of bounds
        if (replacementPricePerIndex != null) {
            // The match includes the € sign, so the replacement string replaces the symbol as
            // well.
            text.replacePrice(replacementPricePerIndex) // replace "<price>€" with next "<replacementPrice>€"
        } else {
            text // there are no replacement prices with given index -> do not change this text
        }
    }.joinToString("") // separator is handled above by adding the euro character at the end of strings
}

/**
 * Numbers followed by € in the text are replaced with a given price according to a regular expression.
 * @param replacementPrice The given price the matched price pattern should be replaced with.
 * @return This old string with replaced prices
 */
fun String.replacePrice(replacementPrice: String): String {
    return REGEX_PRICE_IN_EUR.toRegex().replace(
        input = this,
        // Escape "$" so it is not treated as a group reference
        replacement = replacementPrice.replace("$", "\\$")
    )
}

fun String.isValidArticleId(): Boolean {
    return isLegacyArticleId() || isModernArticleId()
}

fun String.isLegacyArticleId(): Boolean {
    // Legacy ids start with 1 and have at least 8 digits.
    return "^1\\d{7,}$".toRegex().matches(this)
}

fun String.isModernArticleId(): Boolean {
    // Modern ids start with 2 and have at least 9 digits.
    return "^2\\d{8,}$".toRegex().matches(this)
}
