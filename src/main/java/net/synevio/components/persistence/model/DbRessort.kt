package net.synevio.components.persistence.model

import unnamed.CommentaryContent

/**
 * Data-class equality also compares feedItems element by element; parentRessortId is never null.
 */
data class DbRessort(
    val id: String,
    val name: String,
    val url: String?,
    val isNavigationElement: Boolean,
    val adobeData: DbAdobeData?,
    val feedItems: List<CommentaryContent>,
    val parentRessortId: String
)
