/*
 * Wraps a list of article bookmark changes in one serialized body.
 */
package net.synevio.components.network.model.bookmark

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiBookmarkPatchRequest(
    val articles: List<ApiBookmarkChangedArticle>
)
