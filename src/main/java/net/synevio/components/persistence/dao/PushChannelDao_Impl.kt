/*
 * Stores channel rows and group rows and reads them back, grouped. Writes go through two insert
 * adapters that replace any row with the same id. A group read collects the matching channels with
 * a second query and joins them in memory by groupId. The delete methods remove every row whose id
 * is missing from the given list. Every public method runs its SQL through performSuspending or
 * performInTransactionSuspending on the database it was given.
 */
package net.synevio.components.persistence.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import net.synevio.components.persistence.model.PushChannel
import net.synevio.components.persistence.model.PushChannelGroup
import net.synevio.components.persistence.model.PushChannelGroupWithChannels

/**
 * Room's implementation of PushChannelDao over the PushChannelGroup and PushChannel tables. A
 * group's channels are the PushChannel rows whose groupId equals the group's id.
 */
class PushChannelDao_Impl(private val __db: RoomDatabase) : PushChannelDao {

    /**
     * OR REPLACE means a group whose id already exists replaces the old row instead of failing the
     * insert.
     */
    private val __insertAdapterOfPushChannelGroup = object : EntityInsertAdapter<PushChannelGroup>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `PushChannelGroup` (`id`,`name`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: PushChannelGroup) {
            // Placeholders are 1-based and follow the column list: 1 is id, 2 is name.
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.name)
        }
    }

    private val __insertAdapterOfPushChannel = object : EntityInsertAdapter<PushChannel>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `PushChannel` (`id`,`title`,`image_url`,`description`,`newsletterId`,`newsletterUrl`,`groupId`,`push_provider`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PushChannel) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.title)
            // A nullable property binds SQL NULL when absent. bindText returns Unit, so the elvis
            // branch runs only for a null property.
            entity.imageUrl?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
            statement.bindText(4, entity.description)
            entity.newsletterId?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
            entity.newsletterUrl?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
            // groupId ties the channel to PushChannelGroup.id, and nothing here checks that this
            // group exists.
            statement.bindLong(7, entity.groupId.toLong())
            entity.pushProvider?.let { statement.bindLong(8, it.toLong()) } ?: statement.bindNull(8)
        }
    }

    /**
     * Read-only and inside a transaction, so the group query and the channel query in
     * readGroupsWithChannels see the same data. SQLite matches table names regardless of case, so
     * pushChannelGroup reaches PushChannelGroup.
     */
    override suspend fun getPushChannelGroupsWithChannels(): List<PushChannelGroupWithChannels> =
        performSuspending(__db, true, true) { connection ->
            readGroupsWithChannels(connection, "SELECT * FROM pushChannelGroup", null)
        }

    /**
     * Since id is the primary key, the list holds one element for a known groupId and none for an
     * unknown one.
     */
    override suspend fun getPushChannelGroupWithChannels(groupId: Int): List<PushChannelGroupWithChannels> =
        performSuspending(__db, true, true) { connection ->
            readGroupsWithChannels(connection, "SELECT * FROM pushChannelGroup WHERE id = ?", groupId)
        }

    /**
     * Rows are inserted in list order, so when two groups in the list share an id, the later one
     * is stored.
     */
    override suspend fun savePushChannelGroups(groups: List<PushChannelGroup>) =
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfPushChannelGroup.insert(connection, groups)
        }

    override suspend fun savePushChannels(channels: List<PushChannel>) =
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfPushChannel.insert(connection, channels)
        }

    /**
     * A single statement, so no transaction is requested. Returns null when no row has this id.
     */
    override suspend fun getPushChannel(channelId: String): PushChannel? =
        performSuspending(__db, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM pushChannel WHERE id = ?")
            try {
                statement.bindText(1, channelId)
                if (statement.step()) readChannel(statement) else null
            } finally {
                statement.close()
            }
        }

    /**
     * The outer query also requires the group row. If channel "a" has groupId 4 but group 4 is
     * missing, or if no channel "a" exists, the result is null.
     */
    override suspend fun getGroupIdForChannel(channelId: String): Int? =
        performSuspending(__db, true, true) { connection ->
            val statement = connection.prepare(
                "SELECT id FROM pushChannelGroup WHERE id = (SELECT groupId FROM pushChannel WHERE id = ?)"
            )
            try {
                statement.bindText(1, channelId)
                if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
            } finally {
                statement.close()
            }
        }

    /**
     * Removes every group whose id is not in idsToKeep. The tables have no foreign key, so
     * channels of removed groups stay in PushChannel.
     */
    override suspend fun deletePushChannelGroups(idsToKeep: List<Int>) =
        deleteAllExcept("pushChannelGroup", idsToKeep.size) { statement, index ->
            statement.bindLong(index + 1, idsToKeep[index].toLong())
        }

    /**
     * Same as the group delete, keyed by the channels' text ids.
     */
    override suspend fun deletePushChannels(idsToKeep: List<String>) =
        deleteAllExcept("pushChannel", idsToKeep.size) { statement, index ->
            statement.bindText(index + 1, idsToKeep[index])
        }

    /**
     * Runs the interface's default body in one transaction, so its steps commit together or roll
     * back together.
     */
    override suspend fun updatePushChannelsAndGroups(
        groups: List<PushChannelGroup>,
        channels: List<PushChannel>
    ) = performInTransactionSuspending(__db) {
        super.updatePushChannelsAndGroups(groups, channels)
    }

    // "DELETE FROM <table> WHERE id NOT IN (?,...)" with one bound value per id to keep.
    private suspend fun deleteAllExcept(
        table: String,
        count: Int,
        bind: (SQLiteStatement, Int) -> Unit
    ) = performSuspending(__db, false, true) { connection ->
        val sql = StringBuilder("DELETE FROM $table WHERE id NOT IN (")
        // For idsToKeep [3, 7] this yields NOT IN (?,?). The callback gets the 0-based index and
        // binds 3 at 1 and 7 at 2.
        appendPlaceholders(sql, count)
        sql.append(")")
        val statement = connection.prepare(sql.toString())
        try {
            for (index in 0 until count) {
                bind(statement, index)
            }
            // One step executes the DELETE. The following Unit makes the lambda's result Unit
            // rather than step()'s Boolean.
            statement.step()
            Unit
        } finally {
            statement.close()
        }
    }

    /**
     * Reads all groups and closes that statement, then loads the channels of every found group
     * with one IN query and attaches them by groupId. groupId is null for the all-groups query,
     * which has no placeholder to bind.
     */
    private fun readGroupsWithChannels(
        connection: SQLiteConnection,
        sql: String,
        groupId: Int?
    ): List<PushChannelGroupWithChannels> {
        val groups = mutableListOf<PushChannelGroup>()
        val statement = connection.prepare(sql)
        try {
            groupId?.let { statement.bindLong(1, it.toLong()) }
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val nameIndex = getColumnIndexOrThrow(statement, "name")
            while (statement.step()) {
                groups.add(PushChannelGroup(statement.getLong(idIndex).toInt(), statement.getText(nameIndex)))
            }
        } finally {
            statement.close()
        }
        val channels = mutableMapOf<Int, MutableList<PushChannel>>()
        // Skipped when no group matched, which also avoids an empty IN list. The result is then an
        // empty list.
        if (groups.isNotEmpty()) {
            val channelSql = StringBuilder("SELECT * FROM `PushChannel` WHERE `groupId` IN (")
            appendPlaceholders(channelSql, groups.size)
            channelSql.append(")")
            val channelStatement = connection.prepare(channelSql.toString())
            try {
                // For groups 2 and 5, the query becomes IN (?,?) with 2 bound at 1 and 5 at 2.
                groups.forEachIndexed { index, group -> channelStatement.bindLong(index + 1, group.id.toLong()) }
                while (channelStatement.step()) {
                    val channel = readChannel(channelStatement)
                    // Buckets channels by groupId; each bucket keeps the order in which its rows
                    // came back.
                    channels.getOrPut(channel.groupId) { mutableListOf() }.add(channel)
                }
            } finally {
                channelStatement.close()
            }
        }
        // Keeps the order of the group query. A group without channel rows gets an empty list
        // instead of null.
        return groups.map { PushChannelGroupWithChannels(it, channels[it.id].orEmpty()) }
    }

    private fun readChannel(statement: SQLiteStatement): PushChannel {
        // Looks each column up by name on every call, so the column order of SELECT * does not
        // matter.
        fun text(column: String): String? =
            getColumnIndexOrThrow(statement, column).let { if (statement.isNull(it)) null else statement.getText(it) }
        val providerIndex = getColumnIndexOrThrow(statement, "push_provider")
        // id, title and description are NOT NULL in the PushChannel table, so the !! reads hold
        // for stored rows. push_provider may be NULL and is checked before reading.
        return PushChannel(
            id = text("id")!!,
            title = text("title")!!,
            imageUrl = text("image_url"),
            description = text("description")!!,
            newsletterId = text("newsletterId"),
            newsletterUrl = text("newsletterUrl"),
            groupId = statement.getLong(getColumnIndexOrThrow(statement, "groupId")).toInt(),
            pushProvider = if (statement.isNull(providerIndex)) null else statement.getLong(providerIndex).toInt(),
        )
    }
}
