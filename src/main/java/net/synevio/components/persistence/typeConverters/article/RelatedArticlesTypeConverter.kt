/*
 * Room type converter that stores ApiArticleBase lists as Gson JSON array strings, and whose reads
 * never return null.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiArticleBase

class RelatedArticlesTypeConverter {

    /**
     * Both a null column and the stored text "null", which Gson parses to null, end up as an empty
     * ArrayList.
     */
    @TypeConverter
    fun to(data : String?) : ArrayList<ApiArticleBase> {
        if(data == null) {
            return ArrayList()
        }

        val listType = object : TypeToken<ArrayList<ApiArticleBase>?>() {}.type
        return Gson().fromJson(data, listType) ?: ArrayList()
    }

    @TypeConverter
    fun from(value : ArrayList<ApiArticleBase>?) : String {
        return Gson().toJson(value)
    }
}
