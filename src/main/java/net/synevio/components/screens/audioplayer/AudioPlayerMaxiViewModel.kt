package net.synevio.components.screens.audioplayer

import androidx.databinding.ObservableArrayList
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener

class AudioPlayerMaxiViewModel : AudioPlayerEnhancedViewModel(), AudioPlayerTtsEvents, PlaylistTrackSelectedListener {
    val playlistTracks = ObservableArrayList<ItemAudioPlaylistTrack>()

    /**
     * Swaps this player for the mini player in the activity's player container; does nothing
     * without a current BaseActivity or a container id.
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
            // An item is selected only if its article and its playlist both match, so the same
            // article in another playlist stays unselected.
            it.isSelected.set(it.articleId == selectedArticleId && audioPlayerManager.currentPlaylistId == it.playlistID)
        }
    }

    override fun onCleared() {
        // Balances the registration in init so the manager keeps no reference to a cleared view
        // model.
        audioPlayerManager.removePlaylistTrackSelectedListener(this)
        super.onCleared()
    }

    init {
        audioPlayerManager.addPlaylistTrackSelectedListener(this)
    }
}
