/*
 * Room type converter that stores ApiArticleFlags as a Gson JSON string and parses it back,
 * building a new Gson on each call.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiArticleFlags

class ArticleFlagsTypeConverter {

    @TypeConverter
    fun to(data : String?) : ApiArticleFlags? {
        if(data == null) {
            return null
        }

        val type = object : TypeToken<ApiArticleFlags?>() {}.type
        return Gson().fromJson(data, type)
    }

    /**
     * Gson writes a null value as the text "null", which to() parses back to null.
     */
    @TypeConverter
    fun from(value : ApiArticleFlags?) : String {
        return Gson().toJson(value)
    }
}
