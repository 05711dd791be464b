/*
 * Room entity for one push channel, tied to a group through its integer groupId column.
 */
package net.synevio.components.persistence.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class PushChannel(
    @PrimaryKey
    @ColumnInfo("id")
    val id: String,
    @ColumnInfo("title")
    val title: String,
    @ColumnInfo("image_url")
    val imageUrl: String?,
    @ColumnInfo("description")
    val description: String,
    @ColumnInfo("newsletterId")
    val newsletterId: String?,
    @ColumnInfo("newsletterUrl")
    val newsletterUrl: String?,
    @ColumnInfo("groupId")
    val groupId: Int,
    @ColumnInfo("push_provider")
    val pushProvider: Int?,
)
