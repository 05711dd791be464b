/*
 * Pairs one article id with its bookmark action, which is serialized as a numeric code.
 */
package net.synevio.components.network.model.bookmark

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiBookmarkChangedArticle(
    val id: String,
    val action: ApiBookmarkChangeAction
)
