/*
 * Stores two audio lists, TTS playlists and podcasts, as JSON strings in the app's Preferences
 * DataStore and exposes each as a Flow that decodes it again on every store change. Each list has
 * its own key, a read flow and a suspend setter. Setting null removes the key, so the flow then
 * emits null. A decode failure is logged, tracked and emitted as null instead of ending the flow.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.network.model.audio.Playlist
import net.synevio.components.network.model.audio.Podcast
import net.synevio.components.util.LoggingHelper

class AudioDataStore(private val context: Context) {
    private val ttsPlaylistsKey = stringPreferencesKey("tts.playlists")
    /**
     * Emits whenever any key in the shared dataStore changes, not only this one, so an unchanged
     * list is decoded and emitted again.
     */
    val ttsPlaylists: Flow<List<Playlist>?> = context.dataStore.data.map {
        try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Playlist objects rather than generic maps.
            val type = object : TypeToken<List<Playlist>>() {}.type
            Gson().fromJson<List<Playlist>>(it[ttsPlaylistsKey], type)
        } catch (e: JsonParseException) {
            LoggingHelper.e(this, "Failed to deserialize ${it[ttsPlaylistsKey]} to a list of Playlist", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    suspend fun setTtsPlaylists(playlists: List<Playlist>?) {
        // The edit is applied as one transaction, and the setter returns only after it is written.
        context.dataStore.edit {
            if (playlists == null) {
                it.remove(ttsPlaylistsKey)
            } else {
                try {
                    it[ttsPlaylistsKey] = Gson().toJson(playlists)
                } catch(e: JsonParseException) {
                    LoggingHelper.e(this, "Failed to serialize $playlists to json", e)
                }
            }
        }
    }

    private val podcastPlaylistsKey = stringPreferencesKey("podcast.playlists")
    /**
     * Same decode and fallback as ttsPlaylists, but under its own key and for Podcast elements.
     */
    val podcastPlaylists: Flow<List<Podcast>?> = context.dataStore.data.map {
        try {
            val type = object : TypeToken<List<Podcast>>() {}.type
            Gson().fromJson<List<Podcast>>(it[podcastPlaylistsKey], type)
        } catch (e: JsonParseException) {
            LoggingHelper.e(this, "Failed to deserialize ${it[podcastPlaylistsKey]} to a list of Podcast", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    suspend fun setPodcastPlaylists(playlists: List<Podcast>?) {
        context.dataStore.edit {
            if (playlists == null) {
                it.remove(podcastPlaylistsKey)
            } else {
                try {
                    it[podcastPlaylistsKey] = Gson().toJson(playlists)
                } catch(e: JsonParseException) {
                    LoggingHelper.e(this, "Failed to serialize $playlists to json", e)
                }
            }
        }
    }
}
