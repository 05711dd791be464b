/*
 * Room converters that store a whole ArrayList of ApiImage as one JSON array string and rebuild
 * the list when read.
 */
package net.synevio.components.persistence.typeConverters.contentElement

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiImage

class ImagesTypeConverter {
    @TypeConverter
    fun to(data: String?): ArrayList<ApiImage>? {
        // Unlike the single-object converters, a SQL NULL column gives an empty list rather than
        // null.
        if (data == null) return ArrayList()
        // The TypeToken keeps the ApiImage element type, so Gson builds ApiImage items rather than
        // generic maps.
        return Gson().fromJson(data, object : TypeToken<ArrayList<ApiImage>>() {}.type)
    }

    @TypeConverter
    fun from(value: ArrayList<ApiImage>?): String {
        return Gson().toJson(value)
    }
}
