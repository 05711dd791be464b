/*
 * Serializable comment settings; both fields default to null, so JSON missing either key still
 * decodes.
 */
package net.synevio.components.network.model.comments

import kotlinx.serialization.Serializable

@Serializable
data class CommentInfoResponse(
    val commentsEnabled: Boolean? = null,
    val commentCount : Int? = null
)
