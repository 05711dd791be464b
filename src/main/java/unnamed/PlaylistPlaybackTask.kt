/*
 * Loads one podcast episode into an AudioPlayerController and prepares it for playback. It clears
 * the player's playlist, media queue and playlist id, checks full-audio access for the item's
 * mapped access type, adds a media item for the audio URL, and builds session metadata from the
 * episode and the playlist item. It then records the episode as current, notifies episode
 * listeners, adds a playback listener and finishes with setPlayerReadyToPlay.
 */
package unnamed

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import androidx.core.net.toUri
import kotlinx.coroutines.flow.first
import kotlin.time.Duration.Companion.seconds
import net.synevio.components.network.model.audio.ApiPlaylistItem
import net.synevio.faz.NetApplication

class PlaylistPlaybackTask(
    private val playlistItem: ApiPlaylistItem,
    private val playerModel: AudioPlayerController,
    private val source: PodcastAudioInfo,
    private val autoPlay: Boolean,
    private val queueId: String,
    private val mediaId: String,
    private val index: Int
) {
    suspend fun run() {
        playerModel.run {
            val playlist = this.playlist
            val mediaqueue = this.mediaQueue
            val accessType = ArticleMapper2.mapAccessType(playlistItem.accessType)

            // Everything is reset before anything is added, so the new episode is the only entry
            // and the playlist id stays null while loading.
            player.seekTo(0)
            playlist.reset()
            mediaqueue.clear()
            currentPlaylistId = null

            // first() suspends until the access flow emits once. That value sets the full-audio
            // flag and decides whether teasers are cleared.
            val isFullAudio = contentSource.fullAudioAccess(accessType).first()

            val audioUri = Uri.parse(source.audioUrl)
            val defaultMediaItem = MediaItemConfig.DEFAULT
            val mediaItemBuilder = MediaItemBuilder(1)
            mediaItemBuilder.uri = audioUri
            addToPlaylist(playlist, mediaItemBuilder.build())

            // Square preview URI of the teaser image, or null when there is no image or URL.
            val preview = playlistItem.teaserImage?.toImageModel()?.urlFor(
                ImageRatio.ONE_BY_ONE,
                null
            )?.toUri()?.also {
                val requestConfig = ImageRequestConfig.DEFAULT
                val imageLoader = (AppContext.get() as NetApplication).dependencies.imageLoader
            }

            val nowPlaying = source.title
            // A blank episode title falls back to the playlist item's title; for example, "  "
            // becomes playlistItem.title.
            val sanitizedNowPlaying = if (nowPlaying.isBlank()) playlistItem.title else nowPlaying

            val mediaMetadata =
                MetadataBuilder().run {
                    this.putString(
                        MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
                        playlistItem.articleId
                    )
                    this.putString(
                        MediaMetadataCompat.METADATA_KEY_MEDIA_URI,
                        source.audioUrl
                    )
                    this.putString(
                        MediaMetadataCompat.METADATA_KEY_TITLE,
                        sanitizedNowPlaying
                    )
                    this.putString(
                        MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
                        playlistItem.tag
                    )
                    // Seconds become milliseconds, so 90 gives 90000; a missing duration gives 0.
                    this.putLong(
                        source.durationSeconds?.seconds?.inWholeMilliseconds ?: 0L,
                        MediaMetadataCompat.METADATA_KEY_DURATION
                    )
                    this.putString(
                        MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                        preview.toString()
                    )
                    // The flag is stored as a long, 1 for full audio and 0 otherwise.
                    this.putLong(
                        if (isFullAudio) 1L else 0L,
                        "metadata_full_audio"
                    )
                    this.putLong(1L, "metadata_is_podcast")
                    MediaMetadataCompat(bundle)
                }
            mediaqueue.add(
                mediaMetadata
            )
            if (!isFullAudio) {
                clearAudioTeasers()
            }
            // The session is given the first queue entry's metadata only if the queue still has
            // one.
            if (mediaqueue.isNotEmpty()) {
                mediaSessionHelper.session.updateMetadata(
                    mediaqueue[0]
                )
            }
            if (autoPlay) {
                updateNotification()
            }

            // Current state is set after metadata is published and before listeners run, so
            // onEpisodeChanged already sees the new episode.
            currentEpisode = source
            currentContentType = accessType
            currentTrackId = source.trackId
            currentPlaylistId = queueId

            for (listener in episodeListeners) {
                listener.onEpisodeChanged()
            }

            trackListeners.add(
                PlaybackListenerAdapter(
                    playerModel,
                    1
                )
            )

            // Called last, once the queue, metadata, current state and listeners are in place.
            setPlayerReadyToPlay(
                mediaId,
                index,
                autoPlay,
                accessType
            )
        }
    }
}
