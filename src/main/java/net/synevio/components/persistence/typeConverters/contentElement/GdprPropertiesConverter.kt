/*
 * Room converters that store ApiGdprProperties as Gson JSON text and restore them on read.
 */
package net.synevio.components.persistence.typeConverters.contentElement

import androidx.room.TypeConverter
import com.google.gson.Gson
import net.synevio.components.network.model.news.ApiGdprProperties

class GdprPropertiesConverter {
    @TypeConverter
    fun to(data: String?): ApiGdprProperties? {
        if (data == null) return null
        // The plain class object is enough as the target type here, since no generic parameter
        // needs a TypeToken.
        return Gson().fromJson(data, ApiGdprProperties::class.java)
    }

    @TypeConverter
    fun from(value: ApiGdprProperties?): String {
        return Gson().toJson(value)
    }
}
