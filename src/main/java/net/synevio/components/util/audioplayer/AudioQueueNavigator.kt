/*
 * Supplies the media session's timeline-based queue with metadata for each window, taken from
 * AudioPlayerManager by window index.
 */
package net.synevio.components.util.audioplayer

import android.support.v4.media.MediaDescriptionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

class AudioQueueNavigator(
    private val audioPlayerManager: AudioPlayerManager,
    mediaSessionConnector: MediaSessionConnector
) : TimelineQueueNavigator(mediaSessionConnector.mediaSession) {

    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
        // If the manager has no description for this index, an empty description is returned,
        // because the return type cannot be null.
        return audioPlayerManager.getCurrentMetadataDescription(windowIndex) ?: MediaDescriptionCompat.Builder().build()
    }
}
