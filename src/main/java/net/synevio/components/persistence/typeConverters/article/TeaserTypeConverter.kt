/*
 * Room converters that store an ApiTeaser as Gson JSON text and rebuild it when the column is
 * read; each call creates its own Gson instance.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiTeaser

class TeaserTypeConverter {
    @TypeConverter
    fun to(data: String?): ApiTeaser? {
        if (data == null) return null
        return Gson().fromJson(data, object : TypeToken<ApiTeaser>() {}.type)
    }

    @TypeConverter
    fun from(value: ApiTeaser?): String {
        // A null teaser becomes the JSON text null, which to parses back to null.
        return Gson().toJson(value)
    }
}
