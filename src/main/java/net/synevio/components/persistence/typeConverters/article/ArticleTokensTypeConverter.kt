/*
 * Room type converter that stores ApiArticleTokens as a Gson JSON string and parses it back, while
 * a null column reads as null.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiArticleTokens

class ArticleTokensTypeConverter {

    @TypeConverter
    fun to(data : String?) : ApiArticleTokens? {
        if(data == null) {
            return null
        }

        val listType = object : TypeToken<ApiArticleTokens?>() {}.type
        return Gson().fromJson(data, listType)
    }

    /**
     * A null value becomes the text "null", which to() turns back into null.
     */
    @TypeConverter
    fun from(value : ApiArticleTokens?) : String {
        return Gson().toJson(value)
    }
}
