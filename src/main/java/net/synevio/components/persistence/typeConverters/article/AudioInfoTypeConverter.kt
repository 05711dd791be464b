package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.audio.ApiAudioInfo

class AudioInfoTypeConverter {

    @TypeConverter
    fun to(data : String?) : ApiAudioInfo? {
        // A SQL NULL column maps straight to null without calling Gson; each call builds a new
        // Gson.
        if(data == null) {
            return null
        }

        // Gson can't build the sealed interface; an article's audioInfo is read as TTS, the podcast
        // one has its own converter.
        val listType = object : TypeToken<ApiAudioInfo.TTS?>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun from(value : ApiAudioInfo?) : String {
        return Gson().toJson(value)
    }
}
