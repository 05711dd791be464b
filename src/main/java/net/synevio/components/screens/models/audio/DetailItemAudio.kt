/*
 * Streams one audio element by URL inside a detail-screen item and implements MediaPlayerControl
 * itself, so a MediaController can drive playback. startAudio builds a fresh MediaPlayer and
 * prepares it asynchronously; once prepared, playback starts and the controller is shown. The
 * observable flags loading, isAudioPlaying and replay track that progress for data binding.
 * Position and state queries forward to the current player and return 0 or false while none
 * exists.
 */
package net.synevio.components.screens.models.audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.widget.MediaController
import android.widget.MediaController.MediaPlayerControl

import androidx.databinding.ObservableBoolean

import java.io.IOException

import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement
import net.synevio.components.network.model.getImageRatio
import net.synevio.components.screens.models.DetailItemBase
import net.synevio.components.util.LoggingHelper

class DetailItemAudio(article: Article, darkTheme: Boolean, articleBlocked: Boolean, contentElement: ContentElement) :
        DetailItemBase(article, darkTheme, articleBlocked, contentElement), MediaPlayerControl {
    override fun getLayoutId(): Int {
        return R.layout.item_detail_audio
    }

    val imageRatio = contentElement.image.getImageRatio()
    val loading = ObservableBoolean(false)
    val isAudioPlaying = ObservableBoolean(false)
    val replay = ObservableBoolean(false)
    /**
     * Null until the first startAudio call, and replaced on each later call.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by getMediaController; the playback callbacks show or hide it only if it has been set by
     * then.
     */
    private var mediaController: MediaController? = null

    /**
     * Pauses without releasing the player, so start resumes from the same position.
     */
    fun onPause() {
        mediaController?.hide()
        mediaPlayer?.pause()
    }

    override fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying ?: false
    }

    override fun canPause(): Boolean {
        return true
    }

    override fun getDuration(): Int {
        return mediaPlayer?.duration ?: 0
    }

    override fun pause() {
        mediaPlayer?.pause()
    }

    override fun canSeekForward(): Boolean {
        return true
    }

    override fun seekTo(i: Int) {
        mediaPlayer?.seekTo(i)
    }

    override fun getCurrentPosition(): Int {
        return mediaPlayer?.currentPosition ?: 0
    }

    override fun getAudioSessionId(): Int {
        return 0
    }

    override fun start() {
        mediaPlayer?.start()

    }

    override fun getBufferPercentage(): Int {
        return 0
    }

    override fun canSeekBackward(): Boolean {
        return true
    }

    /**
     * Each call binds a new controller to this item and replaces the stored one, so playback
     * events reach only the latest controller.
     */
    fun getMediaController(context: Context): MediaController {
        val mediaCtrl = MediaController(context)
        mediaCtrl.setMediaPlayer(this)
        mediaController = mediaCtrl
        return mediaCtrl
    }

    /**
     * Returns the combined string when both the audio and image sources are non-blank, the
     * audio-only string when just the audio source is present, and an empty string otherwise,
     * including when getElement returns null.
     */
    fun getSource(context: Context): String {
        val element: ContentElement? = getElement()
        return when {
            !element?.source.isNullOrBlank() && !element?.image?.source.isNullOrBlank() -> {
                String.format(context.getString(R.string.article_audio_image_source, element?.source, element?.image?.source))
            }
            !element?.source.isNullOrBlank() -> {
                context.getString(R.string.article_audio_source, element?.source)
            }
            else -> ""
        }
    }

    fun startAudio() {
        loading.set(true)
        // Releasing the previous player before creating another keeps repeated calls from leaving
        // an earlier player running.
        mediaPlayer?.release()
        MediaPlayer().also {
            mediaPlayer = it
            it.setAudioStreamType(AudioManager.STREAM_MUSIC)
            try { // Listen for if the audio file can't be prepared
                val element: ContentElement? = getElement()
                it.setDataSource(element?.url)
                // Runs once preparation finishes: it clears loading, starts playback and shows the
                // controller with timeout 0, which keeps it visible until hide is called.
                it.setOnPreparedListener { mediaPlayer ->
                    isAudioPlaying.set(true)
                    loading.set(false)
                    mediaPlayer.start()
                    mediaController?.show(0)
                    // On completion, replay is raised and isAudioPlaying cleared; calling
                    // startAudio again rebuilds the player from the start.
                    mediaPlayer.setOnCompletionListener {
                        replay.set(true)
                        isAudioPlaying.set(false)
                        mediaController?.hide()
                    }
                }
                it.prepareAsync() // prepare async to not block main thread
            } catch (e: IOException) {
                LoggingHelper.e(it, "Failed to load audio", e)
                LoggingHelper.trackException(e)
            }
        }
    }
}
