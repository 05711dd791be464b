/*
 * Shared view model for the larger player screens, turning button, seek-bar and speed-picker
 * events into calls on the inherited audioPlayerManager. Seek and skip actions do nothing while a
 * jingle is active. Close and minimize report through triggerInteraction so the hosting fragment
 * can react.
 */
package net.synevio.components.screens.audioplayer

import android.widget.SeekBar
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.StateFlow
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.util.DateHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class AudioPlayerEnhancedViewModel : AudioPlayerViewModel(), KoinComponent {
    val dateHelper: DateHelper by inject()
    val playbackSpeed: StateFlow<Float> = audioPlayerManager.playbackSpeed

    /**
     * Asks the manager to emit the episode change again on every resume.
     */
    override fun onResume(owner: LifecycleOwner) {
        audioPlayerManager.emitEpisodeChange()
    }

    fun onMinimizeClick() {
        triggerInteraction(Interaction.MINIMIZE)
        audioPlayerManager.playerType = PlayerLayoutType.MINI
    }

    fun onRewindClick() {
        // Rewind, fast-forward, previous and next all share this guard, so all four are no-ops
        // during a jingle.
        if (!audioPlayerManager.isJingleActive) {
            audioPlayerManager.jumpBy(-15000)
        }
    }

    fun onFastForwardClick() {
        if (!audioPlayerManager.isJingleActive) {
            audioPlayerManager.jumpBy(15000)
        }
    }

    fun onPreviousClick() {
        if (!audioPlayerManager.isJingleActive) {
            audioPlayerManager.previousTrack()
        }
    }

    fun onNextClick() {
        if (!audioPlayerManager.isJingleActive) {
            audioPlayerManager.nextTrack()
        }
    }

    /**
     * The session is ended and isPlaying cleared before CLOSE is emitted, so the play state is
     * already false when the fragment reacts.
     */
    fun onCloseClick() {
        audioPlayerManager.terminateAudioSession()
        isPlaying.set(false)
        triggerInteraction(Interaction.CLOSE)
    }

    fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        audioPlayerManager.onProgressChanged(progress, fromUser)
    }

    fun onSpeedSelected(speed: Float) {
        audioPlayerManager.setPlaybackSpeed(speed)
    }

    protected open fun trackPlaylistOpened() {
        localyticsHelper.trackEvent("Playlist opened")
    }

    /**
     * Runs once per instance; subclasses can override trackPlaylistOpened to send a different
     * event.
     */
    init {
        trackPlaylistOpened()
    }
}
