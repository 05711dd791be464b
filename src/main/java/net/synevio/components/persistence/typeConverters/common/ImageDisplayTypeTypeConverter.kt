/*
 * Room converter that serializes ImageDisplayType with a new Gson per call; reading null input
 * returns null rather than throwing.
 */
package net.synevio.components.persistence.typeConverters.common

import androidx.room.TypeConverter
import com.google.gson.Gson
import net.synevio.components.entities.article.ImageDisplayType

class ImageDisplayTypeTypeConverter {

    @TypeConverter
    fun to(data: String?): ImageDisplayType? = Gson().fromJson(data, ImageDisplayType::class.java)

    @TypeConverter
    fun from(value: ImageDisplayType?): String = Gson().toJson(value)
}
