/*
 * View model of the maxi player that keeps a bindable list of playlist tracks in step with the
 * manager. On creation it registers itself as a track-selection listener and fills the list, and
 * it unregisters in onCleared. Paywall events either swap the player down to the mini fragment or
 * close it.
 */
package net.synevio.components.screens.audioplayer

import androidx.databinding.ObservableArrayList
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.util.audioplayer.getCurrentPlaylist
import net.synevio.components.util.audioplayer.isFullTTSAvailable

class AudioPlayerMaxiViewModel : AudioPlayerEnhancedViewModel(), AudioPlayerTtsEvents, PlaylistTrackSelectedListener {
    val playlistTracks = ObservableArrayList<ItemAudioPlaylistTrack>()

    /**
     * Appends rather than replaces, and does nothing if the manager has no playlist; entries
     * without an articleId are skipped, so the list can be shorter than playlistItems.
     */
    private fun updatePlaylistTracks() {
        val playlist = audioPlayerManager.getCurrentPlaylist() ?: return
        val fullTTSAvailable = audioPlayerManager.isFullTTSAvailable()
        val items = playlist.playlistItems?.mapNotNull { playlistItem ->
            val itemId = playlistItem.articleId ?: return@mapNotNull null
            // Only the entry whose id equals the current article starts out selected.
            ItemAudioPlaylistTrack(itemId, playlistItem, fullTTSAvailable, itemId == audioPlayerManager.currentArticleId, playlist.id)
        } ?: listOf()
        playlistTracks.addAll(items)
    }

    /**
     * Works only when the current activity is a BaseActivity with an audio player container;
     * otherwise nothing is replaced.
     */
    override fun onPaywallStarting() {
        (BaseFazApp.currentActivity?.get() as? BaseActivity<*>)?.let { activity ->
            activity.audioPlayerContainerId?.let { containerId ->
                activity.supportFragmentManager.beginTransaction()
                    .replace(containerId, AudioPlayerMiniFragment())
                    .commit()
            }
        }
    }

    override fun onPaywallShowing() {
        onCloseClick()
    }

    override fun playlistTrackSelected(selectedArticleId: String) {
        playlistTracks.forEach {
            // Both ids must match, so the same article in another playlist ends up deselected.
            it.isSelected.set(it.articleId == selectedArticleId && audioPlayerManager.currentPlaylistId == it.playlistID)
        }
    }

    override fun onCleared() {
        audioPlayerManager.removePlaylistTrackSelectedListener(this)
        super.onCleared()
    }

    /**
     * Runs after the parent init, so the playlist-opened event is tracked before the tracks are
     * loaded.
     */
    init {
        audioPlayerManager.addPlaylistTrackSelectedListener(this)
        updatePlaylistTracks()
    }
}
