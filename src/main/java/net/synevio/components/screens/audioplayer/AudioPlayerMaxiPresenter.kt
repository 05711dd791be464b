/*
 * Drives the full-size audio player's playlist: playlistTracks is rebuilt from the manager's
 * current playlist whenever the dark-theme flow emits, each item told the theme, full TTS
 * availability and whether it is the current article. Track picks update every item's selection
 * flag, and paywall events first swap the mini player into the activity's container and then close
 * this one.
 */
package net.synevio.components.screens.audioplayer

import net.synevio.components.util.audioplayer.getCurrentPlaylist
import net.synevio.components.util.audioplayer.isFullTTSAvailable
import androidx.databinding.ObservableArrayList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener

class AudioPlayerMaxiPresenter(interactionListener: IInteractionListener) : AudioPlayerEnhancedPresenter(interactionListener), AudioPlayerTtsEvents, PlaylistTrackSelectedListener {
    val playlistTracks = ObservableArrayList<ItemAudioPlaylistTrack>()

    init {
        scope.launch {
            // collectLatest cancels a rebuild still suspended when a newer theme value arrives, so
            // the list ends up built with the latest theme.
            darkTheme.collectLatest {
                updatePlaylistTracks(it)
            }
        }
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()

        trackPlaylistOpened()
    }

    private suspend fun updatePlaylistTracks(darkTheme: Boolean) {
        // Clearing first means a missing current playlist leaves the list empty; entries without
        // an articleId are dropped, e.g. ids a, null, b with current b give two tracks, only b
        // marked current.
        playlistTracks.clear()
        val playlist = audioPlayerManager.getCurrentPlaylist() ?: return

        val fullTTSAvailable = audioPlayerManager.isFullTTSAvailable()
        val items = playlist.playlistItems?.mapNotNull { playlistItem ->
            val itemId = playlistItem.articleId ?: return@mapNotNull null
            return@mapNotNull ItemAudioPlaylistTrack(itemId, playlistItem, darkTheme, fullTTSAvailable, itemId == audioPlayerManager.currentArticleId, playlist.id)
        } ?: listOf()
        playlistTracks.addAll(items)
    }

    override fun onPaywallStarting() {
        val currentActivity = BaseFazApp.currentActivity?.get() ?: return
        // Nothing is replaced unless a current activity exists, the context is a BaseActivity and
        // it has a player container.
        val baseActivity = context as? BaseActivity<*> ?: return
        baseActivity.audioPlayerContainerId?.let { containerId ->
            currentActivity.supportFragmentManager.beginTransaction()
                .replace(containerId, AudioPlayerMiniFragment())
                .commit()
        }
    }

    override fun onPaywallShowing() {
        onCloseClick() //Close Maxi player on paywall opening
    }

    override fun playlistTrackSelected(selectedArticleId: String) {
        playlistTracks.forEach { playlistTrack ->
            playlistTrack.isSelected.set(playlistTrack.articleId == selectedArticleId && audioPlayerManager.currentPlaylistId == playlistTrack.playlistID)
        }
    }
}
