/*
 * Room type converter that stores a list of ApiContentElement as one Gson JSON array string and
 * parses it back, while a null column reads as null.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiContentElement

class ContentElementTypeConverter {

    @TypeConverter
    fun to(data : String?) : List<ApiContentElement>? {
        if(data == null) {
            return null
        }

        val listType = object : TypeToken<List<ApiContentElement>>() {}.type
        return Gson().fromJson(data, listType)
    }

    /**
     * A null list is stored as the text "null", which reads back as null.
     */
    @TypeConverter
    fun from(value : List<ApiContentElement>?) : String {
        return Gson().toJson(value)
    }
}
