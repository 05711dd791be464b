/*
 * Room entity for a named group that push channels reference.
 */
package net.synevio.components.persistence.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Its integer id is what each channel's groupId matches.
 */
@Keep
@Entity
data class PushChannelGroup(
    @PrimaryKey
    @ColumnInfo("id")
    val id: Int,
    @ColumnInfo("name")
    val name: String,
)
