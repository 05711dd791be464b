package net.synevio.components.persistence.model

import androidx.room.ColumnInfo

/**
 * Holds a user comment of an article
 */
data class DbUserComment(
    @ColumnInfo(name = "authorName") val authorName: String,
    @ColumnInfo(name = "createdAt") val createdAt: Long,
    @ColumnInfo(name = "text") val text: String,
    @ColumnInfo(name = "likeCount") val likeCount: Int,
    @ColumnInfo(name = "dislikeCount") val dislikeCount: Int,
    @ColumnInfo(name = "loveCount") val loveCount: Int,
    @ColumnInfo(name = "articleId") val articleId: String,
    @ColumnInfo(name = "order")
    val order: Int,
)
