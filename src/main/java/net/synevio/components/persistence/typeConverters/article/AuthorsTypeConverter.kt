/*
 * Room type converter that stores an ApiAuthor list as a Gson JSON array string and parses it back
 * into an ArrayList.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ApiAuthor

class AuthorsTypeConverter {

    /**
     * A null column gives an empty list, but a stored "null" text still parses to null.
     */
    @TypeConverter
    fun to(data : String?) : ArrayList<ApiAuthor>? {
        if(data == null) {
            return ArrayList()
        }

        val listType = object : TypeToken<ArrayList<ApiAuthor>?>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun from(value : ArrayList<ApiAuthor>?) : String {
        return Gson().toJson(value)
    }
}
