/*
 * Room converters that store an ApiAdItem as a Gson JSON string and rebuild it when Room reads the
 * column.
 */
package net.synevio.components.persistence.typeConverters.contentElement

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiAdItem

class AdItemTypeConverter {
    @TypeConverter
    fun to(data: String?): ApiAdItem? {
        // Null in, null out, so nullable ad columns stay empty rather than failing.
        if (data == null) return null
        return Gson().fromJson(data, object : TypeToken<ApiAdItem>() {}.type)
    }

    @TypeConverter
    fun from(value: ApiAdItem?): String {
        return Gson().toJson(value)
    }
}
