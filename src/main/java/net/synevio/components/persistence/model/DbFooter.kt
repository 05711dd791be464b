/*
 * Holds a footer's title, text and footnote, each of which may be null.
 */
package net.synevio.components.persistence.model

data class DbFooter(
        val title: String?,
        val text: String?,
        val footnote: String?
)
