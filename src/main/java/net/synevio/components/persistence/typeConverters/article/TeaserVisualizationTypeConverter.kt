/*
 * Room converters for ApiTeaserVisualization: from serializes the value to a JSON string with
 * Gson, and to deserializes that string back into the object.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiTeaserVisualization

class TeaserVisualizationTypeConverter {
    @TypeConverter
    fun to(data: String?): ApiTeaserVisualization? {
        if (data == null) return null
        // The TypeToken subclass hands Gson the target type at runtime.
        return Gson().fromJson(data, object : TypeToken<ApiTeaserVisualization>() {}.type)
    }

    @TypeConverter
    fun from(value: ApiTeaserVisualization?): String {
        return Gson().toJson(value)
    }
}
