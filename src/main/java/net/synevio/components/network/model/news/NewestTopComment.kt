/*
 * Gson-mapped comment whose author, timestamp and text may be null, while the like, dislike and
 * love counts default to zero.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class NewestTopComment (
    @SerializedName("authorName")
    val authorName: String? = null,

    @SerializedName("createdAt")
    val createdAt: Long? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("likeCount")
    val likeCount: Int = 0,

    @SerializedName("dislikeCount")
    val dislikeCount: Int = 0,

    @SerializedName("loveCount")
    val loveCount: Int = 0
)
