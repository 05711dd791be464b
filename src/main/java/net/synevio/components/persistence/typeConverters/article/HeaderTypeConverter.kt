/*
 * Room type converter that stores ApiHeader as a Gson JSON string and parses it back, while a null
 * column reads as null.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiHeader

class HeaderTypeConverter {

    @TypeConverter
    fun to(data : String?) : ApiHeader? {
        if(data == null) {
            return null
        }

        val listType = object : TypeToken<ApiHeader?>() {}.type
        return Gson().fromJson(data, listType)
    }

    /**
     * Null is written as the text "null", which to() maps back to null.
     */
    @TypeConverter
    fun from(value : ApiHeader?) : String {
        return Gson().toJson(value)
    }
}
