/*
 * Room converters for a single ApiImage, kept as a Gson JSON string in one column and parsed back
 * when read.
 */
package net.synevio.components.persistence.typeConverters.contentElement

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiImage

class ImageTypeConverter {
    @TypeConverter
    fun to(data: String?): ApiImage? {
        if (data == null) return null
        // A fresh Gson per call keeps no shared state between conversions.
        return Gson().fromJson(data, object : TypeToken<ApiImage>() {}.type)
    }

    @TypeConverter
    fun from(value: ApiImage?): String {
        return Gson().toJson(value)
    }
}
