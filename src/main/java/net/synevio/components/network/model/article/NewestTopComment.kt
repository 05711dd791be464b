/*
 * Holds one preview comment parsed by Gson.
 */
package net.synevio.components.network.model.article

import com.google.gson.annotations.SerializedName

/**
 * Missing text fields and createdAt stay null; like and dislike counts fall back to zero.
 */
data class NewestTopComment(
        @SerializedName("authorName")
        var authorName: String? = null,
        @SerializedName("createdAt")
        var createdAt: Long? = null,
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("likeCount")
        var likeCount: Int = 0,
        @SerializedName("dislikeCount")
        var dislikeCount: Int = 0)
