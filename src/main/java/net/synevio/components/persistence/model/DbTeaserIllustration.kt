/*
 * Describes a teaser illustration as an image, HTML string or URL, each nullable.
 */
package net.synevio.components.persistence.model

data class DbTeaserIllustration(
    val image: DbImage?,
    val html: String?,
    val url: String?
)
