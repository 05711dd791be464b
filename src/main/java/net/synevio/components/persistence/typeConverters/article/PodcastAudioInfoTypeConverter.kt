/*
 * Room type converter that stores ApiPodcastApiAudioInfo as a Gson JSON string and parses it back
 * into that concrete type, while a null column reads as null.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.audio.ApiPodcastApiAudioInfo

class PodcastAudioInfoTypeConverter {

    @TypeConverter
    fun to(data : String?) : ApiPodcastApiAudioInfo? {
        if(data == null) {
            return null
        }

        val listType = object : TypeToken<ApiPodcastApiAudioInfo?>() {}.type
        return Gson().fromJson(data, listType)
    }

    /**
     * A null value is stored as the text "null", which reads back as null.
     */
    @TypeConverter
    fun from(value : ApiPodcastApiAudioInfo?) : String {
        return Gson().toJson(value)
    }
}
