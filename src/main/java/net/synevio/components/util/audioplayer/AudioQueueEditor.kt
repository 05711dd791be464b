/*
 * Connects the media session's queue-editing callbacks to AudioPlayerManager. Only removal has an
 * effect: onRemoveQueueItem passes the description to removeFromPlaylist. Custom commands and both
 * add variants are only logged and change nothing.
 */
package net.synevio.components.util.audioplayer

import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaDescriptionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import net.synevio.components.util.LoggingHelper

class AudioQueueEditor(
    private val audioPlayerManager: AudioPlayerManager
) : MediaSessionConnector.QueueEditor {

    override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
        LoggingHelper.d(this, "onCommand(command = $command, extras = $extras")
        // Returning false reports the command as not handled, so the connector does not treat it
        // as consumed.
        return false
    }

    override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat) {
        LoggingHelper.d(this, "onAddQueueItem")
    }

    override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat, index: Int) {
        LoggingHelper.d(this, "onAddQueueItem(index = $index")
    }

    override fun onRemoveQueueItem(player: Player, description: MediaDescriptionCompat) {
        LoggingHelper.d(this, "onRemoveQueueItem")
        audioPlayerManager.removeFromPlaylist(description)
    }
}
