/*
 * Three text columns that Room flattens into the embedding row.
 */
package net.synevio.components.persistence.model

import androidx.room.ColumnInfo

data class DbVideoTrackingMetadata(
    @ColumnInfo val source: String,
    @ColumnInfo val type: String,
    @ColumnInfo val title: String,
)
