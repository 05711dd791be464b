/*
 * One-shot preparation listener for the TTS player. On success it clears the loading flag,
 * refreshes podcast events, optionally skips to the start article, allows the maxi player and
 * announces the selected track. On error it ends the session and shows a long toast.
 */
package net.synevio.components.util.audioplayer

import android.widget.Toast
import androidx.databinding.ObservableBoolean
import net.synevio.components.R
import net.synevio.components.base.BaseActivity

/**
 * OnPreparedListener for/in showAudioPlayerTTS()
 */
internal class TtsPreparedListener(private val audioPlayerManager: AudioPlayerManager, private val isLoadingAudioPlayer: ObservableBoolean?,
                                   private val activity: BaseActivity<*>, private val startArticleId: String?, private val articleId: String, private val start: Boolean) : AudioPlayerManager.OnPreparedListener {

    override fun onPrepared() {
        // Unregistered before anything else, so the listener reacts to only one preparation
        // result.
        audioPlayerManager.removePreparationCallback(this)

        // Cleared on both paths, so observers see loading end whether preparation succeeds or
        // fails.
        isLoadingAudioPlayer?.set(false)

        for (podcastEvent in audioPlayerManager.podcastEvents) {
            podcastEvent.refresh()
        }

        // No skip is made when the start article is null.
        startArticleId?.also {
            audioPlayerManager.skipTo(it, this.start)
        }
        audioPlayerManager.setCanShowMaxiPlayer()

        // The track is announced first through the shared emitter, then to each listener held by
        // the manager.
        EventEmitterPlaylistTracks.events.playlistTrackSelected(articleId)

        // also forward it to the registered listeners
        for (listener in audioPlayerManager.playlistTrackSelectedListeners) {
            listener.playlistTrackSelected(articleId)
        }
    }

    override fun onError() {
        audioPlayerManager.removePreparationCallback(this)

        isLoadingAudioPlayer?.set(false)
        audioPlayerManager.terminateAudioSession()

        Toast.makeText(activity, R.string.audio_player_general_error_message, Toast.LENGTH_LONG).show()
    }
}
