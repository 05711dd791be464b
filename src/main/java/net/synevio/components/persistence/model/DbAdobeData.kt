package net.synevio.components.persistence.model

/**
 * Stored Adobe tracking values for a screen, split into article details and page details; either
 * part may be null.
 */
data class DbAdobeData(
    val article: Article?,
    val page: Page?,
) {

    /**
     * Article attributes; every field is nullable, so unknown values stay null.
     */
    data class Article(
        val author: String?,
        val characterCount: Int?,
        val publishedFirst: String?,
        val publishedLast: String?,
        val type: String?,
        val untouched: Boolean?,
        val isDynamic: Boolean?,
    )

    /**
     * Page placement: name, type, title and up to three ressort levels.
     */
    data class Page(
        val name: String?,
        val ressort: String?,
        val subressort: String?,
        val subressort2: String?,
        val type: String?,
        val title: String?,
    )

}
