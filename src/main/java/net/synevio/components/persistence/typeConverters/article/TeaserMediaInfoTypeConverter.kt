/*
 * Room type converter that stores ApiTeaserMediaInfo as a Gson JSON string and parses it back,
 * while a null column reads as null.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiTeaserMediaInfo

class TeaserMediaInfoTypeConverter {

    @TypeConverter
    fun to(data : String?) : ApiTeaserMediaInfo? {
        if(data == null) {
            return null
        }

        val listType = object : TypeToken<ApiTeaserMediaInfo?>() {}.type
        return Gson().fromJson(data, listType)
    }

    /**
     * A null value is stored as the text "null", which to() parses back to null.
     */
    @TypeConverter
    fun from(value : ApiTeaserMediaInfo?) : String {
        return Gson().toJson(value)
    }
}
