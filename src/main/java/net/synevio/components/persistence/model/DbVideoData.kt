package net.synevio.components.persistence.model

import androidx.room.ColumnInfo
import androidx.room.Embedded

/**
 * Holds the data of a video
 */
data class DbVideoData(
    @ColumnInfo val videoId: String? = null,
    @ColumnInfo val videoIdVertical: String? = null,
    @ColumnInfo val isAdFreeContent: Boolean,
    @ColumnInfo val isAutoPlay: Boolean,
    @ColumnInfo val isLoop: Boolean,
    @Embedded val videoTrackingMetadata: DbVideoTrackingMetadata? = null,
)
