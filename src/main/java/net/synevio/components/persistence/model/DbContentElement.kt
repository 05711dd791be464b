package net.synevio.components.persistence.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import net.synevio.components.entities.article.Image

/**
 * @param id unique identifier of entity. Is used by Room for correctly store to db.
 */
@Entity(tableName = "content",
        foreignKeys = [ForeignKey(entity = DbArticle::class, onDelete = ForeignKey.CASCADE, parentColumns = ["id"], childColumns = ["article_id"])]
)
/**
 * Deleting a DbArticle cascades to its content rows, and article_id is indexed for that lookup. id
 * 0 lets Room assign the key on insert. Embedded adItem and image are prefixed "adItem_" and
 * "image_", so their columns don't clash with this class's own columns such as type, url or title.
 */
data class DbContentElement(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val type: DbContentType,
    val html: String? = null,
    @Embedded(prefix = "adItem_")
    val adItem: DbAdItem? = null,
    val videoId: String? = null,
    val videoTrackingTitle: String? = null,
    val videoTrackingId: String? = null,
    val hideWhenBlocked: Boolean? = null,
    val url: String? = null,
    val source: String? = null,
    val caption: String? = null,
    val title: String? = null,
    val tag: String? = null,
    val images: List<Image>? = null,
    @Embedded(prefix = "image_")
    val image: DbImage? = null,
    @ColumnInfo(name = "gdpr_vendor_name") val gdprVendorName: String? = null,
    @ColumnInfo(name = "widget_name") val widgetName: String? = null,
    @ColumnInfo(name = "article_id", index = true) val articleId: String,
    @ColumnInfo(name = "contentOrder") val order: Int
)
