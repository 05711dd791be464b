/*
 * Room converter storing AdType as Gson JSON text, with null written as the text null and read
 * back as null.
 */
package net.synevio.components.persistence.typeConverters.common

import androidx.room.TypeConverter
import com.google.gson.Gson
import net.synevio.components.entities.common.AdType

class AdTypeTypeConverter {

    @TypeConverter
    fun to(data: String?): AdType? = Gson().fromJson(data, AdType::class.java)

    @TypeConverter
    fun from(value: AdType?): String = Gson().toJson(value)
}
