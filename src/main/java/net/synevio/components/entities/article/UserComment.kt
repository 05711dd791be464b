/*
 * Holds one comment's author, a Long creation time, its text and three reaction counts, all
 * non-null.
 */
package net.synevio.components.entities.article

data class UserComment(
    val authorName: String,
    val createdAt: Long,
    val text: String,
    val likeCount: Int,
    val dislikeCount: Int,
    val loveCount: Int
)
