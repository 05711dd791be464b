/*
 * Room type converter that stores ApiFooter as a Gson JSON string and parses it back, while a null
 * column reads as null.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiFooter

class FooterTypeConverter {

    @TypeConverter
    fun to(data : String?) : ApiFooter? {
        if(data == null) {
            return null
        }

        val listType = object : TypeToken<ApiFooter?>() {}.type
        return Gson().fromJson(data, listType)
    }

    /**
     * Null is written as the text "null", which to() maps back to null.
     */
    @TypeConverter
    fun from(value : ApiFooter?) : String {
        return Gson().toJson(value)
    }
}
