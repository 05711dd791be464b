/*
 * Holds full articles for bookmarks; an absent articles field deserializes to null, not an empty
 * list.
 */
package net.synevio.components.network.model.bookmark

import kotlinx.serialization.Serializable
import net.synevio.components.network.model.news.ApiArticle

@Serializable
internal data class ApiBookmarkResponse(
    val articles: List<ApiArticle.Full>? = null
)
