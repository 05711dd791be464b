package com.calbedex.android_sdk.ui.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import com.calbedex.android_sdk.helpers.CrashReportManager

import unnamed.CalbedexMeLogger

/**
 * A custom FrameLayout that handles video playback using a TextureView and a MediaPlayer.
 * The MediaPlayer is initialized and configured once both a video URL and a SurfaceTexture
 * are available, ensuring that the surface is ready for rendering. The MediaPlayer is prepared
 * asynchronously to avoid blocking the UI thread, and playback starts upon preparation if it
 * was requested.
 *
 * The VideoPlayerView supports rounded corners, video scaling to fill the view while keeping
 * the aspect ratio, and basic playback controls (start and stop). It also handles errors and
 * provides feedback through logging. The MediaPlayer is released when the SurfaceTexture is
 * destroyed.
 */

class VideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    TextureView.SurfaceTextureListener {

    private val logTag = "VideoPlayerView"
    private val textureView: TextureView = TextureView(context)

    private var videoPoster: String? = null
    private var mediaPlayer: MediaPlayer? = null
    private var listener: VideoPlayerListener? = null
    private var playing: Boolean = false
    private var errorRetried: Boolean = false
    private var videoPosterEnabled: Boolean = false
    val isVideoPosterAvailable: Boolean
        get() {
            return !videoPoster.isNullOrEmpty()
        }
    var isVideoPosterEnabled: Boolean
        get() {
            return videoPosterEnabled
        }
        set(value) {
            videoPosterEnabled = value
        }

    private var radius: Float = 0f

    init {
        // The outline has to exist before clipToOutline takes effect, so the TextureView is
        // clipped to the rounded corners from the start.
        updateOutlineProvider() // The outline clips all children, including the TextureView
        clipToOutline = true

        textureView.surfaceTextureListener = this
        addView(textureView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Kept just above zero so the view stays all but invisible until the prepared listener
        // sets alpha to 1.
        alpha = 0.00001f
    }

    /**
     * Rounds the view's outline with the current corner radius.
     */
    private fun updateOutlineProvider() {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        invalidateOutline()
    }

    fun setRadius(newRadius: Float) {
        radius = newRadius
        updateOutlineProvider()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The outline is cached until it is invalidated, so it must be rebuilt with the new width
        // and height.
        updateOutlineProvider()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // This covers a URL set before the surface existed; setVideoUrl covers the other order,
        // when the texture is already available.
        if (isVideoPosterAvailable) {
            videoPoster?.let {
                startPlayer(it, surface)
            }
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // No logic needed here for now
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        playing = false
        mediaPlayer?.release()
        mediaPlayer = null
        // Returning true lets the TextureView release the SurfaceTexture itself. The player is
        // released first so nothing keeps rendering into it.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // No logic needed here for now
    }

    fun setVideoPlayerListener(listener: VideoPlayerListener) {
        this.listener = listener
    }

    fun setVideoUrl(url: String) {
        videoPoster = url
        textureView.surfaceTexture?.let {
            startPlayer(url, it)
        }
    }

    /**
     * Initializes the MediaPlayer, setting up the video source and configuring
     * playback settings. It prepares the MediaPlayer asynchronously and starts
     * playback once it's ready if playback was requested.
     */
    private fun startPlayer(url: String, texture: SurfaceTexture) {
        try {
            // Each call builds a new player, so a URL change or a retry fully replaces the old
            // one.
            mediaPlayer?.release() // Release any existing MediaPlayer to avoid memory leaks
            mediaPlayer = null
            mediaPlayer = MediaPlayer().apply {
                setDataSource(context, Uri.parse(url))
                setSurface(Surface(texture))
                setVolume(0f, 0f)
                isLooping = true

                setOnPreparedListener(MediaPlayer.OnPreparedListener { _ ->
                    if (playing) start()
                    // A successful prepare clears errorRetried, so each loaded source gets one
                    // more retry after a later failure.
                    errorRetried = false
                    alpha = 1f
                    listener?.onVideoPlayerStart()
                })

                setOnCompletionListener {
                    listener?.onVideoPlayerFinished()
                }

                // Returning true marks the error as handled, so the completion listener is not
                // called for it. A reload runs at most once until the next prepare succeeds, and
                // only when playback was neither requested nor running.
                setOnErrorListener { _, what, extra ->
                    if (!playing && mediaPlayer?.isPlaying == false) {
                        if (errorRetried) {
                            playing = false
                        } else {
                            errorRetried = true
                            if (isVideoPosterAvailable) { // If video poster mode is available, attempt to reload the player once
                                playing = false
                                textureView.surfaceTexture?.let {
                                    videoPoster?.let { poster ->
                                        startPlayer(poster, it)
                                    }
                                }
                            }
                        }
                    }
                    listener?.onVideoPlayerError()
                    CalbedexMeLogger.calbedexMeLogError("Error occurred during playback: what=$what, extra=$extra")
                    true
                }

                setOnInfoListener { _, what, _ ->
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        listener?.onVideoPlaying()
                    }
                    // Returning false leaves the info event unhandled.
                    false
                }

                // TextureView stretches frames to fill its bounds. Scaling one axis about the
                // centre restores the aspect ratio and crops the overflow. For a 1080x1920 view
                // (ratio 0.5625) and a 1920x1080 video (ratio 1.778), scaleX is 1.778 / 0.5625,
                // about 3.16, and scaleY is 1, so the sides are cropped.
                setOnVideoSizeChangedListener { _, videoWidth, videoHeight -> // Video scaling logic: Ensures the video fills the view while maintaining the aspect ratio.
                    val viewWidth = width.toFloat()
                    val viewHeight = height.toFloat()
                    val viewRatio = viewWidth / viewHeight
                    val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()

                    val scaleX: Float
                    val scaleY: Float

                    if (videoRatio > viewRatio) {
                        scaleX = videoRatio / viewRatio
                        scaleY = 1f
                    } else {
                        scaleX = 1f
                        scaleY = viewRatio / videoRatio
                    }

                    val matrix = android.graphics.Matrix().apply {
                        setScale(scaleX, scaleY, viewWidth / 2, viewHeight / 2)
                    }
                    textureView.setTransform(matrix)
                    textureView.invalidate()
                }

                prepareAsync() // Prepare the MediaPlayer asynchronously to avoid blocking the UI thread
            }
        } catch (e: Exception) {
            CalbedexMeLogger.calbedexMeLogDebug("$logTag: Failed to initialize MediaPlayer - ${e.message}")
        }
    }

    /**
     * Starts video playback if a MediaPlayer exists and is not already playing.
     * It handles potential exceptions related to invalid MediaPlayer states.
     */
    fun startPlayback() {
        mediaPlayer?.let {
            if (!it.isPlaying) {
                try {
                    // playing is set before start(), so a start that fails while the player is
                    // still preparing leaves the request for the prepared listener.
                    playing = true
                    mediaPlayer?.start()
                } catch (e: IllegalStateException) {
                    CalbedexMeLogger.calbedexMeLogError("startPlayback: failed to start - ${e.message}")
                    CrashReportManager().logException(logTag, e, null)
                }
            }
        }
    }

    /**
     * Stops video playback and resets the playback position to the beginning.
     * It handles potential exceptions related to invalid MediaPlayer states.
     */
    fun stopPlayback() {
        // This is cleared before pausing, so a prepare that finishes later will not start
        // playback.
        playing = false
        mediaPlayer?.let {
            try {
                if (it.isPlaying) {
                    it.pause()
                }
                // The seek is skipped when the player is already at the start.
                if (it.currentPosition > 0) {
                    it.seekTo(0)
                }
            } catch (e: IllegalStateException) {
                val errorMsg = "MediaPlayer is in an invalid state for pause/seek: ${e.message}"
                CalbedexMeLogger.calbedexMeLogError(errorMsg)
                CrashReportManager().logException(logTag, e, null)
            }
        }
    }
}
