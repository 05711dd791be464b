/*
 * Maps a JSON object whose optional "content" holds an HTML body and a heading; every field
 * defaults to null, so missing keys still decode.
 */
package net.synevio.components.network.model.redirect

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LegalHtmlResponse(
    @SerialName("content")
    val htmlContent: HtmlContent? = null
){
    @Serializable
    data class HtmlContent(
        @SerialName("Volltext")
        val htmlText: String? = null,
        @SerialName("Ueberschrift")
        val header: String? = null)
}
