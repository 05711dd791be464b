/*
 * Room result pairing one group row with its channels.
 */
package net.synevio.components.persistence.model

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation

/**
 * Channels whose groupId equals the group id are loaded; none yields an empty list.
 */
@Keep
data class PushChannelGroupWithChannels(
    @Embedded
    val group: PushChannelGroup,
    @Relation(
        parentColumn = "id",
        entityColumn = "groupId",
    )
    val channels: List<PushChannel>,
)
