/*
 * Pairs a required badge type with an image count that may be null.
 */
package net.synevio.components.persistence.model

data class DbTeaserBadge(
    val type: DbTeaserBadgeType,
    val imageCount: Int?
)
