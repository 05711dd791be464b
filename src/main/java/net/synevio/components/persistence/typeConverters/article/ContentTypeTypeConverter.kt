/*
 * Room converter storing DbContentType as Gson JSON; a fresh Gson is built per call, and null
 * round-trips via the JSON text null.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import net.synevio.components.persistence.model.DbContentType

class ContentTypeTypeConverter {

    @TypeConverter
    fun to(data: String?): DbContentType? = Gson().fromJson(data, DbContentType::class.java)

    @TypeConverter
    fun from(value: DbContentType?): String = Gson().toJson(value)
}
