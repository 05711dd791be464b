/*
 * Closed set of teaser badges; only Gallery carries data, a nullable image count.
 */
package net.synevio.components.entities.article

sealed interface TeaserBadge {
    data class Gallery(
        val imageCount: Int?
    ): TeaserBadge

    data object Video: TeaserBadge

    data object Audio: TeaserBadge

    data object Interactive: TeaserBadge
}
