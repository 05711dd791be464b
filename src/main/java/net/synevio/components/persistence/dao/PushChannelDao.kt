/*
 * Keeps push channel groups and their channels in step with a freshly fetched set.
 * updatePushChannelsAndGroups deletes stored groups and channels outside the new set and replaces
 * the rest in one transaction, saving only channels whose group is in that set.
 */
package net.synevio.components.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import net.synevio.components.persistence.model.PushChannel
import net.synevio.components.persistence.model.PushChannelGroup
import net.synevio.components.persistence.model.PushChannelGroupWithChannels

@Dao
interface PushChannelDao {

    @Transaction
    @Query("SELECT * FROM pushChannelGroup")
    suspend fun getPushChannelGroupsWithChannels(): List<PushChannelGroupWithChannels>

    /**
     * Returns a list, which is empty when no group has that id.
     */
    @Transaction
    @Query("SELECT * FROM pushChannelGroup WHERE id = :groupId")
    suspend fun getPushChannelGroupWithChannels(groupId: Int): List<PushChannelGroupWithChannels>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePushChannelGroups(groups: List<PushChannelGroup>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePushChannels(channels: List<PushChannel>)

    @Query("SELECT * FROM pushChannel WHERE id = :channelId")
    suspend fun getPushChannel(channelId: String): PushChannel?

    @Transaction
    @Query("SELECT id FROM pushChannelGroup WHERE id = (SELECT groupId FROM pushChannel WHERE id = :channelId)")
    suspend fun getGroupIdForChannel(channelId: String): Int?

    @Transaction
    @Query("DELETE FROM pushChannelGroup WHERE id NOT IN (:idsToKeep)")
    suspend fun deletePushChannelGroups(idsToKeep: List<Int>)

    @Transaction
    @Query("DELETE FROM pushChannel WHERE id NOT IN (:idsToKeep)")
    suspend fun deletePushChannels(idsToKeep: List<String>)

    @Transaction
    suspend fun updatePushChannelsAndGroups(
        groups: List<PushChannelGroup>,
        channels: List<PushChannel>
    ) {

        // Groups missing from the new list are deleted before the REPLACE insert, so the table
        // ends up holding exactly the given groups; an empty list clears it.
        deletePushChannelGroups(groups.map { it.id })
        savePushChannelGroups(groups)

        // push channels that are not in the retrieved groups shouldn't be saved / should be deleted
        val groupedPushChannelsToSave = channels.filter { pushChannel ->
            groups.any { pushChannelGroup ->
                pushChannel.groupId == pushChannelGroup.id
            }
        }
        // With groups 1 and 2 and channels a in group 1 and b in group 3, only a is saved, and a
        // stored b is deleted.
        deletePushChannels(groupedPushChannelsToSave.map { it.id })
        savePushChannels(groupedPushChannelsToSave)
    }
}
