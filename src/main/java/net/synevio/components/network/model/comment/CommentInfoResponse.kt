/*
 * Gson model for comment settings; each field stays null when its JSON key is absent.
 */
package net.synevio.components.network.model.comment

import com.google.gson.annotations.SerializedName

data class CommentInfoResponse(
    @field:SerializedName("commentsEnabled")
    var commentsEnabled: Boolean? = null,
    @field:SerializedName("commentCount")
    val commentCount: Int? = null
)
