/*
 * Turns API playlist and podcast data into MediaBrowserCompat items. Browsable folder items carry
 * only an id, a title and an optional icon. Playable items also carry the audio URI and an extras
 * bundle holding the playlist id and the tracking type. getMediaItemsFromPlaylist is the public
 * entry for playable items: it sends each element to a converter chosen by its type. A converter
 * returns null when there is no audio URL, and those nulls are dropped. Every icon URI goes
 * through ImageContentProvider.mapUri before it is set.
 */
package net.synevio.components.util.audioplayer

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import net.synevio.components.network.model.audio.ApiAudioInfo
import net.synevio.components.network.model.audio.ApiPlaylistItem
import net.synevio.components.network.model.audio.PodcastItem
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.util.TrackingHelper

class AutoAudioItemFactory {

    fun createBrowsableMediaItem(
        mediaId: String,
        title: String,
        iconUri: Uri?
    ): MediaBrowserCompat.MediaItem {
        val description = MediaDescriptionCompat.Builder().apply {
            setMediaId(mediaId)
            setTitle(title)
            // With no icon URI, the description gets no icon at all.
            iconUri?.let {
                setIconUri(ImageContentProvider.mapUri(it))
            }
        }.build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
    }

    private fun createPlayableMediaItem(
        mediaItemId: String,
        itemTitle: String,
        imageUri: Uri?,
        audioUri: Uri?,
        playlistIdentifier: String,
        audioSourceTrackingType: TrackingHelper.TrackingAudioSourceType
    ): MediaBrowserCompat.MediaItem {
        // The tracking type is stored as its int value rather than as the enum, so a reader must
        // map the int back.
        val extraBundle = Bundle()
        extraBundle.putString(
            "PLAYLIST_ID",
            playlistIdentifier
        )
        extraBundle.putInt(
            "AUDIO_SOURCE_TRACKING_TYPE",
            audioSourceTrackingType.value
        )

        val description = MediaDescriptionCompat.Builder().apply {
            setMediaId(mediaItemId)
            setTitle(itemTitle)
            imageUri?.let {
                setIconUri(ImageContentProvider.mapUri(it))
            }
            // Both callers pass a non-null URI here, although the parameter type allows null.
            setMediaUri(audioUri)
            setExtras(extraBundle)
        }.build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }

    /**
     * Input order is kept. Elements that are neither ApiPlaylistItem nor PodcastItem, and elements
     * without an audio URL, are skipped, so the result may be shorter than the input or empty.
     * Every item gets the same playlistId and tracking type.
     */
    fun getMediaItemsFromPlaylist(
        playlistItemList: List<Any>,
        playlistId: String,
        trackingAudioSourceType: TrackingHelper.TrackingAudioSourceType
    ): MutableList<MediaBrowserCompat.MediaItem> {
        val mediaItems = mutableListOf<MediaBrowserCompat.MediaItem>()
        playlistItemList.forEach { item ->
            val mediaItem = when (item) {
                is ApiPlaylistItem -> addMediaItemFromPlaylistItem(
                    item,
                    playlistId,
                    trackingAudioSourceType
                )
                is PodcastItem -> addMediaItemFromPodCastItem(
                    item,
                    playlistId,
                    trackingAudioSourceType
                )
                else -> null
            }
            mediaItem?.let {
                mediaItems.add(it)
            }
        }
        return mediaItems
    }

    private fun addMediaItemFromPodCastItem(
        podcastItem: PodcastItem,
        playlistIdentifier: String,
        audioSourceTrackingType: TrackingHelper.TrackingAudioSourceType
    ): MediaBrowserCompat.MediaItem? {
        // Podcast items read only audioInfo. A null audioInfo or fullUrl gives null here, and the
        // item is then dropped.
        val audioUrl = podcastItem.audioInfo?.fullUrl?.let {
            Uri.parse(it)
        }

        return audioUrl?.let {
            // A missing articleId becomes an empty media id, so several such items would share the
            // same id.
            val mediaItemId = podcastItem.articleId ?: ""
            // The title falls back from the audio title to the item title, then to "". For
            // example, a null audio title and an item title "Episode 1" give "Episode 1".
            val title = podcastItem.audioInfo?.title ?: podcastItem.title ?: ""
            // Requests the 1:1 teaser image. If there is no image or no URL, the item has no icon.
            val imageUrl = podcastItem.teaserImage?.getUrl(ApiImage.Ratio.ONE_BY_ONE, null)?.let { url ->
                Uri.parse(url)
            }
            createPlayableMediaItem(
                mediaItemId,
                title,
                imageUrl,
                it,
                playlistIdentifier,
                audioSourceTrackingType
            )
        }
    }

    private fun addMediaItemFromPlaylistItem(
        playlistItem: ApiPlaylistItem,
        playlistIdentifier: String,
        audioSourceTrackingType: TrackingHelper.TrackingAudioSourceType
    ): MediaBrowserCompat.MediaItem? {
        // Playlist entries take their full audio URL from audioInfo, podcast episodes (PlaylistData)
        // from podcastAudioInfo. A null result drops the entry.
        val audioInfo: ApiAudioInfo? = playlistItem.audioInfo ?: playlistItem.podcastAudioInfo
        val audioUrl = audioInfo?.fullUrl?.let {
            Uri.parse(it)
        }

        return audioUrl?.let {
            val mediaItemId = playlistItem.articleId ?: ""
            // The audio title comes from whichever of audioInfo or podcastAudioInfo was chosen
            // above.
            val title = audioInfo?.title ?: playlistItem.title ?: ""
            val imageUrl = playlistItem.teaserImage?.getUrl(ApiImage.Ratio.ONE_BY_ONE, null)?.let { url ->
                Uri.parse(url)
            }
            createPlayableMediaItem(
                mediaItemId,
                title,
                imageUrl,
                it,
                playlistIdentifier,
                audioSourceTrackingType
            )
        }
    }

}
