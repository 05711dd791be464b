/*
 * Holds a parsed response whose optional content carries a full text and a header, read through
 * Gson annotations.
 */
package net.synevio.components.network.model.redirect

import com.google.gson.annotations.SerializedName

data class FazResponse(
    @SerializedName("content")
    val htmlContent: HtmlContent? = null
) {
    /**
     * Text comes from the JSON key "Volltext" and the header from "Ueberschrift"; either may be
     * absent and stay null.
     */
    data class HtmlContent(
        @SerializedName("Volltext")
        val htmlText: String? = null,
        @SerializedName("Ueberschrift")
        val header: String? = null
    )
}
