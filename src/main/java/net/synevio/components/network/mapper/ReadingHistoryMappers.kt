package net.synevio.components.network.mapper

import net.synevio.components.logic.models.readinghistory.ReadingHistoryItem
import net.synevio.components.network.model.readinghistory.ApiReadingHistoryResponse

fun ApiReadingHistoryResponse.ApiReadingHistoryItem.toDomainModel(): ReadingHistoryItem? {
    // Entries without a non-blank id and title are skipped. Any paid access type counts as F+.
    return if (!id.isNullOrBlank() && !title.isNullOrBlank()) {
        ReadingHistoryItem(
            id = id,
            title = title,
            tag = tag,
            image = image,
            isFazPlus = accessType.toDomainModel() != null
        )
    } else {
        null
    }
}
