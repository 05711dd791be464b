/*
 * Holds a teaser's visual as an optional image, HTML markup or URL.
 */
package net.synevio.components.entities.article

data class TeaserIllustration(
    val image: Image?,
    val html: String?,
    val url: String?
)
