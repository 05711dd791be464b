/*
 * Produces an Html legal content value, or null when htmlText is null or blank.
 */
package net.synevio.components.network.mapper

import net.synevio.components.logic.models.LegalContent
import net.synevio.components.network.model.redirect.LegalHtmlResponse

fun LegalHtmlResponse.HtmlContent.toDomainModel(): LegalContent? {
    return if (!htmlText.isNullOrBlank())
        LegalContent.Html(htmlText, header)
    else
        null
}
