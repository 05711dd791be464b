/*
 * Immutable ressort record with its feed items, optional URL and adobe data, and a required parent
 * ressort id.
 */
package net.synevio.components.persistence.model

import net.synevio.components.entities.feed.FeedItem

data class DbRessort(
    val id: String,
    val name: String,
    val url: String?,
    val isNavigationElement: Boolean,
    val adobeData: DbAdobeData?,
    val feedItems: List<FeedItem>,
    val parentRessortId: String
)
