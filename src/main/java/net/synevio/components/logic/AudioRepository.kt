/*
 * Loads text-to-speech and podcast playlists from the API or the local data store, and caches each
 * loaded playlist in an in-memory map keyed by id so that lookup and search need no further fetch.
 * The API fetchers and the local flows both fill the map as a side effect, so it only holds data
 * after one of those paths has run or been collected. getPlaylist reads the local flows once when
 * the map is empty. clearPlaylists wipes the store and map, unless audio is playing, in which case
 * it only flags that a reload is needed.
 */
package net.synevio.components.logic

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.audio.Playlist
import net.synevio.components.network.model.audio.Podcast
import net.synevio.components.persistence.datastore.AudioDataStore
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.clearAudioTeasers
import net.synevio.components.util.audioplayer.getPlaylistFromBookmarks

class AudioRepository(
    private val applicationContext: Context,
    private val audioDataStore: AudioDataStore,
    private val apiDataSource: ApiDataSource,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Keyed by PlaylistData.id; adding a playlist whose id is already present replaces the earlier
     * entry.
     */
    private val playlistMap = mutableMapOf<String, PlaylistData>()

    suspend fun getTtsPlaylists(
        forceUpdate: Boolean,
        addBookmarks: Boolean = false,
        audioPlayerManager: AudioPlayerManager? = null
    ): List<PlaylistData>? {
        return withContext(ioDispatcher) {
            // Only TTS playlists with at least one item go into the map, but the full list, empty
            // playlists included, is written to the data store.
            suspend fun fetchTtsPlaylistsFromApi() =
                apiDataSource.getTtsPlaylists()?.also {
                    it.playlists?.forEach { playlist ->
                        if (playlist.playlistItems?.isNotEmpty() == true) {
                            addPlaylist(PlaylistData(playlist))
                        }
                    }
                    audioDataStore.setTtsPlaylists(it.playlists)
                }?.playlists

            val playlists = if (forceUpdate) {
                fetchTtsPlaylistsFromApi()
            } else {
                // Without forceUpdate the stored list wins and the API is called only when the
                // store yields null; a stored empty list is not null, so it is returned without a
                // fetch.
                getLocalTtsPlaylists().first() ?: fetchTtsPlaylistsFromApi()
            }

            // Bookmarks are prepended only when addBookmarks is true and a manager is supplied;
            // otherwise the plain playlists are mapped.
            if (!addBookmarks || audioPlayerManager == null) {
                playlists?.map { PlaylistData(it) }
            } else {
                val playlistItems =
                    audioPlayerManager.getPlaylistFromBookmarks()
                // Built from the manager's bookmarked items, using the first item's teaser image
                // as cover; it is put in the map even with no items, unlike fetched TTS playlists.
                val playlistBookmarks = Playlist("BOOKMARKS",
                    applicationContext.resources.getString(
                        net.synevio.components.R.string.audio_player_bookmarks_title
                    ),
                    playlistItems.firstOrNull()?.teaserImage,
                    0,
                    playlistItems
                )

                addPlaylist(PlaylistData(playlistBookmarks))

                // build new list with start-playlist-bookmarks
                buildList {
                    add(playlistBookmarks)
                    // With no playlists from store or API the result is still a one-element list
                    // holding the bookmarks, not null.
                    addAll(playlists ?: emptyList())
                }.map { PlaylistData(it) }
            }
        }
    }

    fun getLocalTtsPlaylists(): Flow<List<Playlist>?> {
        // onEach runs only as a collector pulls values, so the map is filled per emission, not
        // when this method is called.
        return audioDataStore.ttsPlaylists.onEach {
            it?.forEach { playlist ->
                if (playlist.playlistItems?.isNotEmpty() == true) {
                    addPlaylist(PlaylistData(playlist))
                }
            }
        }
    }

    suspend fun getPodcastPlaylists(
        forceUpdate: Boolean
    ): List<PlaylistData>? {
        return withContext(ioDispatcher) {
            suspend fun fetchPodcastPlaylistsFromApi() =
                apiDataSource.getPodcastPlaylists()?.also {
                    // Every podcast is cached, with no check for empty content as there is for TTS
                    // playlists.
                    it.podcasts?.forEach { podcast ->
                        addPlaylist(PlaylistData(podcast))
                    }
                    audioDataStore.setPodcastPlaylists(it.podcasts)
                }?.podcasts

            val playlists = if (forceUpdate) {
                fetchPodcastPlaylistsFromApi()
            } else {
                getLocalPodcastPlaylists().first() ?: fetchPodcastPlaylistsFromApi()
            }

            playlists?.map { PlaylistData(it) }
        }
    }

    fun getLocalPodcastPlaylists(): Flow<List<Podcast>?> {
        return audioDataStore.podcastPlaylists.onEach {
            it?.forEach { podcast ->
                addPlaylist(PlaylistData(podcast))
            }
        }
    }

    fun getPlaylist(id: String) =
        flow {
            // collecting the local playlists fills the playlist map
            if (playlistMap.isEmpty()) {
                getLocalTtsPlaylists()
                    .first()
                getLocalPodcastPlaylists()
                    .first()
            }

            emit(playlistMap[id])
        }

    fun addPlaylist(playlist: PlaylistData) {
        playlistMap[playlist.id] = playlist
    }

    suspend fun clearPlaylists(audioPlayerManager: AudioPlayerManager) {
        return try {
            // isPlaying() is read through get(); an exception here or in the clearing steps lands
            // in the catch block.
            if (audioPlayerManager.isPlaying().get()) {
                audioPlayerManager.setReloadPlaylistsIsNeeded(true)
            } else {
                audioDataStore.setTtsPlaylists(null)
                audioDataStore.setPodcastPlaylists(null)
                playlistMap.clear()
                audioPlayerManager.clearAudioTeasers()
            }
        } catch (e: Exception) {
            // On failure the stored lists and the map are still cleared, but the audio teasers are
            // left in place.
            audioDataStore.setTtsPlaylists(null)
            audioDataStore.setPodcastPlaylists(null)
            playlistMap.clear()
            LoggingHelper.e(this, "clearPlaylists", e)
            LoggingHelper.trackException(e)
        }
    }

    suspend fun searchPlaylist(searchTerm: String) =
        withContext(Dispatchers.Default) {
            // you can search for articles and the playlist name as well
            playlistMap.forEach {
                val items = it.value.playlistItems?.filter {
                    it.title?.contains(searchTerm,true) == true ||
                            it.audioInfo?.title?.contains(searchTerm,true) == true
                }

                if (items?.isNotEmpty() == true) {
                    return@withContext Pair(it.value.id, items.first().articleId)
                }
            }
            // Name search runs only when no item matched; it yields the first playlist whose name
            // contains the term, with a null article id, or null when nothing matches.
            val resultPlaylistMap = mutableMapOf<String, PlaylistData>()
            playlistMap.forEach {
                if (it.value.name?.contains(searchTerm, true) == true) {
                    resultPlaylistMap[it.key] = it.value
                }
            }
            return@withContext if (resultPlaylistMap.isNotEmpty()) {
                Pair(resultPlaylistMap.keys.first(), null)
            } else {
                null
            }
        }

    suspend fun searchPodcast(searchTerm: String) =
        withContext(Dispatchers.Default) {
            // Reads the stored podcast list rather than the map, which also refreshes the map
            // through getLocalPodcastPlaylists.
            getLocalPodcastPlaylists().first()?.firstOrNull {
                it.name?.contains(searchTerm, true) == true
            }
        }

    suspend fun getPodcastEpisodes(episodeId: String) = apiDataSource.getPodcastEpisodes(episodeId)

    suspend fun getPodcastAudioInfo(episodeId: String) = apiDataSource.getPodcastAudioInfo(episodeId)
}
