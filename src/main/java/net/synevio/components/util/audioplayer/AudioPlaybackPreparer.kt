/*
 * Handles prepare requests that a media session forwards to the player, turning a media id or a
 * spoken search into work on the injected audio player manager. A media-id request picks a
 * playlist id, updates the tracking source type and hands both ids to the manager. A search
 * request first blocks to read login and access state from the user repository. Only a logged-in
 * user with the Android Auto permission or an active trial gets a search, which runs in the
 * manager's coroutine scope. Other users are shown a login message instead.
 */
package net.synevio.components.util.audioplayer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.provider.MediaStore

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.TrialPeriodState
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The three dependencies come from Koin through lazy inject delegates, so each is resolved on
 * first use.
 */
class AudioPlaybackPreparer : MediaSessionConnector.PlaybackPreparer, KoinComponent {

    private val audioPlayerManager by inject<AudioPlayerManager>()
    private val userStateRepository by inject<UserStateRepository>()
    private val applicationContext by inject<Context>()

    /**
     * Returning false reports every custom command as not handled.
     */
    override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?): Boolean {
        LoggingHelper.d(this, "onCommand(command = $command, extras = $extras)")
        return false
    }

    override fun getSupportedPrepareActions(): Long {
        LoggingHelper.d(this, "getSupportedPrepareActions")

        // bit mask of PlaybackStateCompat actions
        return 257294L
    }

    override fun onPrepare(playWhenReady: Boolean) {
        LoggingHelper.d(this, "prepare")
    }

    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        LoggingHelper.d(this, "onPrepareFromMediaId(mediaId = $mediaId, extras = $extras)")
        // A blank media id prepares nothing and leaves the tracking state untouched.
        if (mediaId.isBlank()) return

        // In the full automotive configuration the playlist is the manager's last parent media id
        // and the PLAYLIST_ID extra is ignored; otherwise it comes from extras and may be null.
        val playlistId = if (BaseFazApp.instance.config.audio.isFullAutomotiveApp) audioPlayerManager.lastParentMediaId else extras?.getString("PLAYLIST_ID")
        // Null extras give null and a missing key gives -1, so both keep the previous tracking
        // source type, as does a value that getByValue does not map.
        val audioSourceTrackingType = extras?.getInt("AUDIO_SOURCE_TRACKING_TYPE", -1)
        TrackingHelper.resetAudioProgressGuards()
        if (audioSourceTrackingType != null && audioSourceTrackingType != -1) {
            val sourceType = TrackingHelper.TrackingAudioSourceType.getByValue(audioSourceTrackingType)
            if (sourceType != null) {
                TrackingHelper.trackingAudioSourceType = sourceType
            }
        }

        audioPlayerManager.prepareFromId(mediaId, playlistId)
    }

    // Voice search request, e.g. from Android Auto.
    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
        LoggingHelper.d(this, "onPrepareFromSearch(query = $query, extras = $extras)")

        // runBlocking waits for the first emission of each flow, so the calling thread is held
        // until the repository answers; the trial state is read only when the permission check is
        // false.
        val userLoggedIn = runBlocking { userStateRepository.isLoggedIn().first() }
        val userHasAccess = runBlocking {
            userStateRepository.isAccessGranted(FazPermission.ANDROID_AUTO).first() ||
                userStateRepository.getTrialPeriodState().first() is TrialPeriodState.Active
        }

        if (userLoggedIn && userHasAccess) {
            // Empty query: preload the Android Auto audio data and optionally start playback
            if (query.isBlank()) {
                audioPlayerManager.preloadAudioDataForAndroidAuto(forceUpdateCurrentPlaySource = false)
                if (playWhenReady) audioPlayerManager.play()
                return
            }

            // The playlist extra is read only when the focus extra names the playlist content
            // type; any other focus treats the query as a title.
            val isPlaylistFocus = extras?.getString(MediaStore.EXTRA_MEDIA_FOCUS) == MediaStore.Audio.Playlists.ENTRY_CONTENT_TYPE
            val playlist = if (isPlaylistFocus) extras?.getString(MediaStore.EXTRA_MEDIA_PLAYLIST) else null

            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                LoggingHelper.e(this, "audio player search from voice error", throwable)
                LoggingHelper.trackException(throwable)
                audioPlayerManager.showErrorOnAndroidAuto(applicationContext, R.string.android_auto_no_data)
            }

            audioPlayerManager.audioScope.launch(exceptionHandler) {
                // For playlist focus the playlist name counts as success whenever it is non-null;
                // for a title search the query counts only if searchTitleAndPrepare returned true.
                val hasSearchDataAndPrepared = if (isPlaylistFocus) {
                    playlist?.let { audioPlayerManager.searchMusicByPlaylistAndPrepare(playlistId = it); playlist }
                } else {
                    query.takeIf { audioPlayerManager.searchTitleAndPrepare(it) }
                }

                // An empty result pauses only a player that is already playing, while a found
                // result starts playback only when playWhenReady is set.
                if (hasSearchDataAndPrepared.isNullOrBlank()) {
                    if (audioPlayerManager.isPlaying().get()) {
                        // nothing found to play, so stop the current playback
                        audioPlayerManager.pause()
                    }
                } else {
                    if (playWhenReady) audioPlayerManager.play()
                }
            }
        } else { // user not logged in or without access -> show login message
            audioPlayerManager.showErrorOnAndroidAuto(BaseFazApp.instance, R.string.audio_player_login_message_android_auto)
        }
    }

    /**
     * URI requests are only logged and prepare nothing.
     */
    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
        LoggingHelper.d(this, "onPrepareFromUri(uri = $uri, extras = $extras)")
    }
}
