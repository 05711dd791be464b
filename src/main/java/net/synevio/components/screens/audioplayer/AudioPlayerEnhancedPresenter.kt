/*
 * Full-size player presenter that turns button, seek bar and speed picker events into
 * AudioPlayerManager calls. It notifies the host through IInteractionListener on minimize and
 * close. The rewind, fast-forward, previous and next buttons do nothing while a jingle is active.
 * It logs a playlist-opened event when the presenter is created and asks the manager to re-emit
 * the current episode on each resume.
 */
package net.synevio.components.screens.audioplayer

import android.widget.SeekBar
import androidx.databinding.ObservableArrayList
import kotlinx.coroutines.flow.StateFlow
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LocalyticsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class AudioPlayerEnhancedPresenter(
        private val interactionListener: IInteractionListener
) : AAudioPlayerPresenter(), KoinComponent {

    val dateHelper: DateHelper by inject()

    private val localyticsHelper: LocalyticsHelper by inject()

    /**
     * These are the speed picker choices. onSpeedSelected indexes this list by position, so
     * position 2 selects 1.5x.
     */
    val speeds = ObservableArrayList<Float>().apply {
        addAll(listOf(0.5f, 1f, 1.5f, 2f))
    }

    val playbackSpeed: StateFlow<Float> = audioPlayerManager.playbackSpeed

    // The first selection callback is ignored.
    private var firstSelectionCallback: Boolean = true
    override fun onPresenterCreated() {
        super.onPresenterCreated()
        trackPlaylistOpened()
    }

    override fun onResume() {
        super.onResume()
        audioPlayerManager.emitEpisodeChange()
    }

    fun onMinimizeClick() {
        interactionListener.onMinimize()
        audioPlayerManager.playerType = PlayerLayoutType.MINI
    }

    fun onRewindClick() {
        if(!audioPlayerManager.isJingleActive) {
            // Steps back 15000 ms (15 seconds); fast-forward uses the same step.
            audioPlayerManager.jumpBy(-15000L)
        }
    }

    fun onFastForwardClick() {
        if(!audioPlayerManager.isJingleActive) {
            audioPlayerManager.jumpBy(15000L)
        }
    }

    fun onPreviousClick() {
        if(!audioPlayerManager.isJingleActive) {
            audioPlayerManager.previousTrack()
        }
    }

    fun onNextClick() {
        if(!audioPlayerManager.isJingleActive) {
            audioPlayerManager.nextTrack()
        }
    }

    fun onCloseClick() {
        // The session is terminated first, then isPlaying is cleared and the host is told to
        // close.
        audioPlayerManager.terminateAudioSession()
        isPlaying.set(false)
        interactionListener.onClose()
    }

    fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        audioPlayerManager.onProgressChanged(progress, fromUser)
    }

    fun onSpeedSelected(position: Int) {
        // The first call only clears the flag and returns, so speed changes take effect from the
        // second selection on. A position outside 0..3 throws on the list lookup.
        if(firstSelectionCallback) {
            firstSelectionCallback = false
            return
        }
        audioPlayerManager.setPlaybackSpeed(speeds[position])
    }

    /**
     * Open so subclasses can log a different event; called once from onPresenterCreated.
     */
    protected open fun trackPlaylistOpened() {
        localyticsHelper.trackEvent("Playlist opened")
    }
}
