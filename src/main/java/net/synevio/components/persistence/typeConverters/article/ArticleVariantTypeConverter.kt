/*
 * Room converter that stores ArticleVariant as Gson JSON text and reads it back; both directions
 * use non-null types.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import net.synevio.components.entities.article.ArticleVariant

class ArticleVariantTypeConverter {

    @TypeConverter
    fun to(data: String): ArticleVariant = Gson().fromJson(data, ArticleVariant::class.java)

    @TypeConverter
    fun from(value: ArticleVariant): String = Gson().toJson(value)
}
