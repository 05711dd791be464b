/*
 * Carries one comment's author, text, creation value and reaction counts as a serializable record
 * with every field nullable.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any key is absent.
 */
@Serializable
data class ApiNewestTopComment(
    val authorName: String? = null,
    val createdAt: Long? = null,
    val text: String? = null,
    val likeCount: Int? = null,
    val dislikeCount: Int? = null,
    val loveCount: Int? = null,
)
