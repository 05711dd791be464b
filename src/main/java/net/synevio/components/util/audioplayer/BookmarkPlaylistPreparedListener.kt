/*
 * Preparation callback for a playlist built from bookmarks. Both outcomes first unregister the
 * listener, so it runs once per registration. On success it shows the mini player, refreshes the
 * podcast listeners and skips to the first bookmark's article. It then announces that track
 * through the shared emitter and the manager's listeners, and finally allows the maxi player. On
 * error it ends the session and shows a toast.
 */
package net.synevio.components.util.audioplayer

import android.widget.Toast
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.network.model.audio.ApiPlaylistItem
import net.synevio.components.screens.audiotab.PlayerLayoutType

class BookmarkPlaylistPreparedListener(
    private val audioPlayerManager: AudioPlayerManager,
    private val activity: BaseActivity<*>,
    private val playlistFromBookmarks: List<ApiPlaylistItem>
) : AudioPlayerManager.OnPreparedListener {

    override fun onPrepared() {
        audioPlayerManager.removePreparationCallback(this)
        audioPlayerManager.setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
        audioPlayerManager.podcastEvents.forEach { it.refresh() }
        // An empty list or a null articleId skips the jump and both announcements.
        playlistFromBookmarks.firstOrNull().let {
            it?.articleId?.let { id ->
                audioPlayerManager.apply {
                    skipTo(id, true)
                    EventEmitterPlaylistTracks.events.playlistTrackSelected(id)
                    playlistTrackSelectedListeners.forEach { listener -> listener.playlistTrackSelected(id) }
                }
            }
        }
        audioPlayerManager.setCanShowMaxiPlayer()
    }

    override fun onError() {
        audioPlayerManager.removePreparationCallback(this)
        audioPlayerManager.terminateAudioSession()
        Toast.makeText(activity, R.string.audio_player_general_error_message, Toast.LENGTH_LONG).show()
    }
}
