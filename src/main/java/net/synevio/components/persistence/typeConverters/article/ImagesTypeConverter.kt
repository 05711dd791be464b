/*
 * Room converter storing an image list as one Gson JSON array string.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.entities.article.Image

class ImagesTypeConverter {

    @TypeConverter
    fun to(data: String?): List<Image>? {
        // An anonymous TypeToken keeps the Image element type despite erasure, so entries parse as
        // Image.
        val listType = object : TypeToken<List<Image>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun from(value: List<Image>?): String = Gson().toJson(value)
}
