/*
 * Lets Room keep an ApiAdobeData value in a text column by round-tripping it through Gson JSON.
 */
package net.synevio.components.persistence.typeConverters.common

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiAdobeData

class AdobeDataTypeConverter {
    @TypeConverter
    fun to(data: String?): ApiAdobeData? {
        // A SQL NULL column yields no object instead of reaching Gson.
        if (data == null) return null
        return Gson().fromJson(data, object : TypeToken<ApiAdobeData>() {}.type)
    }

    @TypeConverter
    fun from(value: ApiAdobeData?): String {
        return Gson().toJson(value)
    }
}
