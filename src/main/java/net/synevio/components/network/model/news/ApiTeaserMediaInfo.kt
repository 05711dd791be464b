/*
 * Serializable holder for a teaser's optional image count; absent means null.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiTeaserMediaInfo(
    val imageCount: Int? = null,
)
