/*
 * Holds an article's footer title, text and footnote, any of which may be null.
 */
package net.synevio.components.entities.article

data class Footer(
    val title: String?,
    val text: String?,
    val footnote: String?,
)
