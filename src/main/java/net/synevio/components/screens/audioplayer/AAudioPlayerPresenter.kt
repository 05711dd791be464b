/*
 * Base presenter for an audio player screen that copies AudioPlayerManager state into observable
 * fields for data binding. Between onStart and onStop it is registered as a manager callback and
 * runs a main-looper runnable that copies the playback position into currentTime every 50 ms.
 * onStart and track changes refresh the title, position, duration and playing flag through
 * updateDataForView, which also starts polling when playback is prepared and set to play. Pausing
 * or reaching the end stops the polling.
 */
package net.synevio.components.screens.audioplayer

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BasePresenter
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class AAudioPlayerPresenter : BasePresenter(), AudioPlayerManager.Callback, KoinComponent {

    private companion object {
        private const val TIMER_INTERVAL: Long = 50L

        /**
         * This observable lives in the companion, so every presenter instance reads and writes the
         * same position value; currentTime is the public view of it.
         */
        private val _currentTime = ObservableInt()
    }

    val audioPlayerManager: AudioPlayerManager by inject()

    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()

    /** Amount of time that has already passed for the episode in milliseconds. */
    val currentTime: ObservableInt = _currentTime

    /**
     * Total length of the showed episode track in milliseconds.
     */
    val totalTime = ObservableInt()

    val isPlaying: ObservableBoolean = audioPlayerManager.isPlaying()

    private val timerHandler: Handler = Handler(Looper.getMainLooper())

    // Polls the current playback position and reschedules itself.
    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            _currentTime.set(audioPlayerManager.currentPosition.toInt())
            // Reposting from inside run keeps the loop going until removeCallbacks is called; at
            // 50 ms that is about 20 updates a second.
            timerHandler.postDelayed(this, TIMER_INTERVAL)
        }
    }

    override fun onStart() {
        audioPlayerManager.addCallback(this)
        timerHandler.postDelayed(timerRunnable, TIMER_INTERVAL)
        updateDataForView()
    }

    override fun onStop() {
        audioPlayerManager.removeCallback(this)
        timerHandler.removeCallbacks(timerRunnable)
    }

    /**
     * Handles the click event of the play/pause button.
     */
    fun onPlayPauseClick() {
        // A true result is treated as now playing. The runnable is removed before it is posted
        // again, so repeated taps never leave two polling chains running.
        if (audioPlayerManager.togglePlayPause()) {
            timerHandler.removeCallbacks(timerRunnable)
            timerHandler.postDelayed(timerRunnable, TIMER_INTERVAL)
            audioPlayerManager.isPlaying().set(true)
        } else {
            timerHandler.removeCallbacks(timerRunnable)
            audioPlayerManager.isPlaying().set(false)
        }
    }

    override fun onPlayOrPause(playing: Boolean) {
        super.onPlayOrPause(playing)
    }

    override fun onTrackChanged() {
        updateDataForView()
    }

    override fun onPlaybackEnd() {
        audioPlayerManager.isPlaying().set(false)
        timerHandler.removeCallbacks(timerRunnable)
        // Sets the position to the full duration so the view shows the track as finished rather
        // than the last polled value.
        this.currentTime.set(audioPlayerManager.durationOfCurrentTrack.toInt())
    }

    /**
     * Updates every property of the view to match the current state of playback.
     */
    private fun updateDataForView() {
        // With no metadata, the previous title stays unchanged.
        audioPlayerManager.currentMediaMetadata?.let { metadata ->
            _title.update { currentString ->
                metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
            }
        }

        this.currentTime.set(audioPlayerManager.currentPosition.toInt())
        this.totalTime.set(audioPlayerManager.durationOfCurrentTrack.toInt())

        if (audioPlayerManager.isPrepared && audioPlayerManager.playWhenReady) {
            audioPlayerManager.isPlaying().set(true)

            // Handler.hasCallbacks exists only from API 29, so older versions remove and repost
            // instead; either way, at most one polling chain is queued.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!timerHandler.hasCallbacks(timerRunnable)) {
                    timerHandler.postDelayed(timerRunnable, TIMER_INTERVAL)
                }
            } else {
                timerHandler.removeCallbacks(timerRunnable)
                timerHandler.postDelayed(timerRunnable, TIMER_INTERVAL)
            }
        } else {
            audioPlayerManager.isPlaying().set(false)
        }
    }
}
