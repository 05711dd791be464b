/*
 * Stores NewsTopic as its id string; null stays null, and an id matching no entry reads back as
 * null.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import net.synevio.components.entities.common.NewsTopic

class NewsTopicTypeConverter {

    @TypeConverter
    fun to(data: String?): NewsTopic? = NewsTopic.entries.firstOrNull { it.id == data }

    @TypeConverter
    fun from(value: NewsTopic?): String? = value?.id
}
