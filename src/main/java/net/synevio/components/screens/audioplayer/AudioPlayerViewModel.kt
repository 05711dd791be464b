/*
 * Base view model for an audio player screen that mirrors the injected AudioPlayerManager into
 * bindable fields and flows. Between onStart and onStop it registers as the manager's callback and
 * polls the playback position every 50 ms on the main thread. Manager callbacks refresh the title,
 * times and playing flag. Subclasses send one-shot MINIMIZE, ENHANCE or CLOSE events to the view
 * through triggerInteraction.
 */
package net.synevio.components.screens.audioplayer

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseViewModel
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class AudioPlayerViewModel : BaseViewModel(), AudioPlayerManager.Callback, KoinComponent {

    companion object {
        /**
         * Polling period in milliseconds for the position timer, about 20 updates per second.
         */
        private const val TIMER_INTERVAL = 50L

        // Shared by all instances of the view model
        private val _currentTime = ObservableInt()
    }

    val audioPlayerManager: AudioPlayerManager by inject()

    private val _title : MutableStateFlow<String> = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()

    /**
     * Points at the companion field, so every instance's timer and setters write one value and
     * each screen bound to it shows the same position.
     */
    val currentTime: ObservableInt = _currentTime

    val totalTime = ObservableInt()
    /**
     * Taken once from the manager at construction; the methods below change it through isPlaying()
     * rather than through this field.
     */
    val isPlaying: ObservableBoolean = audioPlayerManager.isPlaying()

    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Reschedules itself after each run and keeps posting until removeCallbacks is called; a
     * second post before removal would start two loops and double the update rate.
     */
    private val timerRunnable =
        object : Runnable {
            override fun run() {
                _currentTime.set(audioPlayerManager.currentPosition.toInt())
                timerHandler.postDelayed(this, TIMER_INTERVAL)
            }
        }

    private val _interaction = MutableSharedFlow<Interaction>()
    val interaction: SharedFlow<Interaction> = _interaction.asSharedFlow()

    enum class Interaction {
        MINIMIZE,
        ENHANCE,
        CLOSE
    }

    /**
     * Only forwards to the interface's default implementation.
     */
    override fun onPlayOrPause(isPlaying: Boolean) {
        super<AudioPlayerManager.Callback>.onPlayOrPause(isPlaying)
    }

    override fun onStart(owner: LifecycleOwner) {
        audioPlayerManager.addCallback(this)
        timerHandler.postDelayed(timerRunnable, TIMER_INTERVAL)
        updateDataForView()
    }

    override fun onStop(owner: LifecycleOwner) {
        // Unregistering and stopping the timer keeps a stopped screen from polling the manager or
        // reacting to its callbacks.
        audioPlayerManager.removeCallback(this)
        timerHandler.removeCallbacks(timerRunnable)
    }

    fun onPlayPauseClick() {
        // A true result is handled as playback now running: the timer is removed before posting so
        // only one loop exists, and the flag is set; false stops polling.
        if (audioPlayerManager.togglePlayPause()) {
            timerHandler.removeCallbacks(timerRunnable)
            timerHandler.postDelayed(timerRunnable, TIMER_INTERVAL)
            audioPlayerManager.isPlaying().set(true)
        } else {
            timerHandler.removeCallbacks(timerRunnable)
            audioPlayerManager.isPlaying().set(false)
        }
    }

    override fun onTrackChanged() {
        updateDataForView()
    }

    override fun onPlaybackEnd() {
        audioPlayerManager.isPlaying().set(false)
        timerHandler.removeCallbacks(timerRunnable)
        // Moves the position to the full length so the display ends at the total, e.g. a duration
        // of 180000 shows as 180000 of 180000.
        currentTime.set(audioPlayerManager.durationOfCurrentTrack.toInt())
    }

    private fun updateDataForView() {
        // With no metadata the previous title stays.
        audioPlayerManager.currentMediaMetadata?.let { metadata ->
            _title.update {
                metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
            }
        }
        currentTime.set(audioPlayerManager.currentPosition.toInt())
        totalTime.set(audioPlayerManager.durationOfCurrentTrack.toInt())
        // Only a prepared player with playWhenReady counts as playing; otherwise the flag is
        // cleared, but a running timer is not stopped here.
        if (audioPlayerManager.isPrepared && audioPlayerManager.playWhenReady) {
            audioPlayerManager.isPlaying().set(true)

            // Handler.hasCallbacks is only available from API 29 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!timerHandler.hasCallbacks(timerRunnable)) timerHandler.postDelayed(timerRunnable, TIMER_INTERVAL)
            } else {
                // Removing before posting gives the same single-loop result as the hasCallbacks
                // check.
                timerHandler.removeCallbacks(timerRunnable)
                timerHandler.postDelayed(timerRunnable, TIMER_INTERVAL)
            }
        } else {
            audioPlayerManager.isPlaying().set(false)
        }
    }


    protected fun triggerInteraction(interaction: Interaction) {
        // Launched in viewModelScope so callers don't suspend; the shared flow has no replay, so
        // an event emitted while nothing collects is not kept.
        viewModelScope.launch {
            _interaction.emit(interaction)
        }
    }

}
