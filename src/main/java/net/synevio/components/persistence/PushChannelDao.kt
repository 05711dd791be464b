/*
 * Room DAO for push channel groups and their channels. Reads return groups with their channels as
 * relations. updatePushChannelsAndGroups replaces the stored set in one transaction: groups
 * missing from the new list are deleted before the rest are upserted. Then the same happens for
 * those channels whose group is in the new list.
 */
package net.synevio.components.persistence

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
    @Query("SELECT * from pushChannelGroup")
    suspend fun getPushChannelGroupsWithChannels(): List<PushChannelGroupWithChannels>

    @Transaction
    @Query("SELECT * from pushChannelGroup where id like:groupId")
    suspend fun getPushChannelGroupWithChannels(groupId: Int): List<PushChannelGroupWithChannels>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePushChannelGroups(groups: List<PushChannelGroup>)

    @Query("Select * from pushChannel where id like :channelId")
    suspend fun getPushChannel(channelId: String): PushChannel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePushChannels(channels: List<PushChannel>)

    @Query("Select groupId from pushChannel WHERE id like :channelId")
    suspend fun getGroupIdForChannel(channelId: String): Int?

    @Transaction
    suspend fun updatePushChannelsAndGroups(groups: List<PushChannelGroup>, channels: List<PushChannel>) {
        // Example: new groups [1, 2] with channel a in group 1 and channel b in group 3 leave
        // groups 1 and 2 and only channel a stored.
        deletePushChannelGroups(groups.map { it.id })
        savePushChannelGroups(groups)
        // Only store channels which are part of a group
        val groupedChannels = channels.filter { channel -> groups.any { group -> channel.groupId == group.id } }
        deletePushChannels(groupedChannels.map { it.id })
        savePushChannels(groupedChannels)
    }

    /**
     * An empty keep list deletes every row, so an update with no groups clears both groups and
     * channels.
     */
    @Query("DELETE FROM pushChannelGroup where id not in (:idsToKeep)")
    suspend fun deletePushChannelGroups(idsToKeep: List<Int>)

    @Query("DELETE FROM pushChannel where id not in (:idsToKeep)")
    suspend fun deletePushChannels(idsToKeep: List<String>)
}
