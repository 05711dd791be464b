/*
 * Room converters that save an ApiContentType as the Gson JSON form of the value and read it back.
 */
package net.synevio.components.persistence.typeConverters.contentElement

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiContentType

class ContentTypeTypeConverter {
    @TypeConverter
    fun to(data: String?): ApiContentType? {
        if (data == null) return null
        return Gson().fromJson(data, object : TypeToken<ApiContentType>() {}.type)
    }

    @TypeConverter
    fun from(value: ApiContentType?): String {
        // The text written here is exactly what to parses, so both directions must keep using
        // default Gson settings.
        return Gson().toJson(value)
    }
}
