/*
 * Room converters mapping an ApiCommentPreview to and from a Gson JSON string, so the preview can
 * be stored in a single text column.
 */
package net.synevio.components.persistence.typeConverters.common

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiCommentPreview

class CommentPreviewTypeConverter {
    @TypeConverter
    fun to(data: String?): ApiCommentPreview? {
        if (data == null) return null
        return Gson().fromJson(data, object : TypeToken<ApiCommentPreview>() {}.type)
    }

    @TypeConverter
    fun from(value: ApiCommentPreview?): String {
        // Never returns null; a null preview is written as the JSON text null.
        return Gson().toJson(value)
    }
}
