/*
 * Room converter storing ArticleType as Gson JSON text; a null value is written as the text null,
 * which reads back as null.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import net.synevio.components.entities.article.ArticleType

class ArticleTypeTypeConverter {

    @TypeConverter
    fun to(data: String?): ArticleType? = Gson().fromJson(data, ArticleType::class.java)

    @TypeConverter
    fun from(value: ArticleType?): String = Gson().toJson(value)
}
