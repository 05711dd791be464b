/*
 * Legal content is either inline HTML with an optional header, or a URL.
 */
package net.synevio.components.logic.models

sealed interface LegalContent {
    data class Html(val htmlText: String, val header: String?) : LegalContent
    data class Url(val url: String) : LegalContent
}
