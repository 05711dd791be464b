/*
 * One reading history entry: id, title, optional tag and image, and isFazPlus flag.
 */
package net.synevio.components.logic.models.readinghistory

import net.synevio.components.network.model.news.ApiImage

data class ReadingHistoryItem(
    val id: String,
    val title: String,
    val tag: String?,
    val image: ApiImage?,
    val isFazPlus: Boolean
)
