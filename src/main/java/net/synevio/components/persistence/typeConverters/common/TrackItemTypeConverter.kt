/*
 * Room converters that persist an ApiTrackItem as JSON text via Gson and restore it on read.
 */
package net.synevio.components.persistence.typeConverters.common

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiTrackItem

class TrackItemTypeConverter {
    @TypeConverter
    fun to(data: String?): ApiTrackItem? {
        if (data == null) return null
        // Malformed stored JSON makes Gson throw here rather than return null.
        return Gson().fromJson(data, object : TypeToken<ApiTrackItem>() {}.type)
    }

    @TypeConverter
    fun from(value: ApiTrackItem?): String {
        return Gson().toJson(value)
    }
}
