/*
 * Backs a playlist or podcast detail screen. One repository playlist stream is shared as a
 * StateFlow and fanned out into teaser image, track list, duration text and title streams, each
 * held only while the UI subscribes. Playback goes through the audio player manager, which also
 * calls back into playlistTrackSelected, because the view model registers itself as a listener in
 * init and unregisters in onCleared. onResume either closes the screen, preloads the player or
 * only refreshes the play icon. Icon, duration visibility, error message and close signals are
 * private MutableStateFlows exposed read-only.
 */
package net.synevio.components.screens.playlistdetail

import net.synevio.components.util.audioplayer.openPlaylistById
import net.synevio.components.util.audioplayer.showAudioPlayerFromArticle
import net.synevio.components.util.audioplayer.startOrPausePlaylist
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.IsLoggedInUseCase
import net.synevio.components.logic.NewsRepository
import net.synevio.components.screens.delegates.FeatureWallHandler
import net.synevio.components.screens.delegates.FeatureWallHandlerImpl
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

class PlaylistDetailViewModel(
    internal val playlistId: String,
    val isPodcast: Boolean,
    shouldAutoPlay: Boolean,
    private val isLoggedInUseCase: IsLoggedInUseCase,
    internal val audioPlayerManager: AudioPlayerManager,
    private val audioRepository: AudioRepository,
    private val newsRepository: NewsRepository,
    adobeTrackingHelper: AdobeTrackingHelper,
    internal val dateHelper: DateHelper
) : BaseViewModel(), PlaylistTrackSelectedListener,
    FeatureWallHandler by FeatureWallHandlerImpl() {

    /**
     * One-shot autoplay flag. It is armed from shouldAutoPlay, armed again on each playlist
     * emission, and cleared right after playlistTracks runs startAutoplay, so autoplay fires once
     * per arming rather than on every track list.
     */
    private var autoplayTrigger = shouldAutoPlay

    /**
     * Stays false until the login use case emits, and stops collecting upstream once the UI stops
     * subscribing.
     */
    val loggedIn = isLoggedInUseCase().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    /**
     * Every derived stream below collects this StateFlow, so the repository is read once. onEach
     * arms autoplay again for each new playlist value.
     */
    val playlist = audioRepository.getPlaylist(playlistId)
        .onEach { autoplayTrigger = shouldAutoPlay }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )
    val teaserImage = TeaserImageFlow(playlist)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )
    /**
     * Runs autoplay on the first track list after arming. Note that startAutoplay reads
     * playlist.value, not the list itself.
     */
    val playlistTracks = PlaylistTracksFlow(playlist, this@PlaylistDetailViewModel)
        .onEach { if (autoplayTrigger) {startAutoplay(playlistId); autoplayTrigger = false } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )
    val playlistDuration = PlaylistDurationFlow(playlist, this@PlaylistDetailViewModel)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )
    val title = PlaylistTitleFlow(playlist, this@PlaylistDetailViewModel, adobeTrackingHelper)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    /**
     * Starts as the play icon; updateDurationVisible switches it to pause only when this playlist
     * is the current one and is playing.
     */
    private val _iconResId = MutableStateFlow(R.drawable.ic_play_black_filled)
    val iconResId = _iconResId.asStateFlow()

    private val _durationVisible = MutableStateFlow(true)
    val durationVisible = _durationVisible.asStateFlow()

    /**
     * Holds a string resource id until onErrorMessageShown resets it to null.
     */
    private val _errorMessageId = MutableStateFlow<Int?>(null)
    val errorMessageId = _errorMessageId.asStateFlow()

    /**
     * Set to true only by onResume, when the local playlist list for this kind is missing.
     */
    private val _closeScreen = MutableStateFlow(false)
    val closeScreen = _closeScreen.asStateFlow()

    init {
        // Registers for track-selection callbacks; onCleared removes the same listener.
        audioPlayerManager.addPlaylistTrackSelectedListener(this)
    }

    /**
     * Podcasts open the player on the first item that has an article id. Other playlists go
     * through startOrPausePlay with errors enabled.
     */
    private fun startAutoplay(playlistId: String) {
        if (isPodcast) {
            // firstNotNullOfOrNull skips items without an article id, so ids [null, "a"] yield
            // "a". It gives null when there is no playlist, no items or no id.
            val firstArticleId = playlist.value?.playlistItems?.firstNotNullOfOrNull { it.articleId }
            if (firstArticleId == null)
                _errorMessageId.update { R.string.error_message_article_missing }
            else
                viewModelScope.launch {
                    // If the repository returns null, or there is no current BaseActivity, the
                    // call has no effect and raises no error.
                    newsRepository.loadArticleWithoutDetails(firstArticleId, forceUpdate = false)
                        ?.let {
                            TrackingHelper.prepareTtsPlayedTracking("deeplink")
                            (BaseFazApp.currentActivity?.get() as? BaseActivity<*>)?.let { activity ->
                                audioPlayerManager.showAudioPlayerFromArticle(it, playlistId, activity, true, 2)
                            }
                        }
                }
        } else
            startOrPausePlay(
                localyticsTrackingSource = "deeplink",
                showError = true
            )
    }

    /**
     * Does nothing for podcasts, so onPlayClicked has no effect there. With no playlist loaded, it
     * only sets an error when showError is true.
     */
    private fun startOrPausePlay(localyticsTrackingSource: String, showError: Boolean) {
        // Non-podcast playlist
        if (!isPodcast) {
            val playlistData = playlist.value
            if (playlistData != null) {
                // With no current activity there is no call and no error.
                BaseFazApp.currentActivity?.get()?.let { activity ->
                    audioPlayerManager.startOrPausePlaylist(
                        /*activityContext = */  activity,
                        /*playlistId = */       playlistData.id,
                        /*articleContextId = */ null,
                        /*position = */         null,
                        /*localyticsTrackingSource = */localyticsTrackingSource
                    )
                }
            } else if (showError) {
                _errorMessageId.update { R.string.error_message_article_missing }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch {
            // The first value of the local list for this kind decides: null closes the screen and
            // skips all later steps.
            if (
                (if (!isPodcast) audioRepository.getLocalTtsPlaylists().first()
                else audioRepository.getLocalPodcastPlaylists().first()) == null
            ) {
                _closeScreen.update { true }
                return@launch
            }

            val playlist = playlist.value

            // While audio is playing, or the playlist is not loaded yet, the player is left as it
            // is and only the icon is refreshed.
            if (audioPlayerManager.isPlaying.get() || playlist == null) {
                updateDurationVisible()
                return@launch
            }

            if (!isPodcast) {
                // Only preload the playlist when the player is not currently running.
                (BaseFazApp.currentActivity?.get() as? BaseActivity<*>)?.let { activity ->
                    audioPlayerManager.openPlaylistById(
                        activityContext = activity,
                        playlistId = playlist.id,
                        articleContextId = null,
                        trackingContext = "preloaded_player"
                    )
                }
                updateDurationVisible()
                return@launch
            }

            // Unlike startAutoplay, this takes the first item even when its article id is null,
            // and in that case no player is shown.
            val article = playlist.playlistItems?.firstOrNull()?.articleId?.let { newsRepository.getArticleSuspend(it) }

            (BaseFazApp.currentActivity?.get() as? BaseActivity<*>)?.let { activity ->
                if (article != null) {
                    TrackingHelper.prepareTtsPlayedTracking("preloaded_player")

                    // Shown with autoplay off, so resuming the screen prepares the player without
                    // starting sound.
                    audioPlayerManager.showAudioPlayerFromArticle(
                        article = article,
                        playlistId = playlist.id,
                        activity = activity,
                        autoplay = false
                    )
                }
            }

            updateDurationVisible()
        }
    }

    fun onPlayClicked() {
        startOrPausePlay(
            localyticsTrackingSource = "playlist_big_button",
            showError = false
        )
    }

    /**
     * Marks the track whose article id matches and clears all others. For non-podcasts, a match
     * also requires this playlist to be the manager's current one, so the same article playing in
     * another playlist stays unmarked. Acts on the last track list held, and does nothing when
     * none has been built yet.
     */
    override fun playlistTrackSelected(selectedArticleId: String) {
        if (isPodcast) {
            playlistTracks.value?.forEach { track ->
                track.setSelection(track.articleId == selectedArticleId)
            }
        } else {
            playlistTracks.value?.forEach { track ->
                track.setSelection(track.articleId == selectedArticleId && audioPlayerManager.currentPlaylistId == playlist.value?.id)
            }
        }

        updateDurationVisible()
    }

    fun onErrorMessageShown() {
        _errorMessageId.update { null }
    }

    /**
     * Only the playlist id BOOKMARKS gets the bookmarks sub-header; every other id gets the
     * generic one.
     */
    fun getSubHeaderText(context: Context) =
        if (playlistId == "BOOKMARKS")
            ContextCompat.getString(context, R.string.playlist_detail_static_bookmarks)
        else
            ContextCompat.getString(context, R.string.playlist_detail_static)

    /**
     * Shows the pause icon with the duration hidden only when the manager's current playlist id
     * equals this playlist's id and the player is playing. Both other cases show the play icon
     * with the duration.
     */
    private fun updateDurationVisible() {
        if (audioPlayerManager.currentPlaylistId == playlist.value?.id) {
            if (audioPlayerManager.isPlaying.get()) {
                _iconResId.update { R.drawable.ic_pause_black_filled }
                _durationVisible.update { false }
            } else {
                _iconResId.update { R.drawable.ic_play_black_filled }
                _durationVisible.update { true }
            }
        } else {
            _iconResId.update { R.drawable.ic_play_black_filled }
            _durationVisible.update { true }
        }
    }

    /**
     * Removes the listener before the base cleanup, pairing the registration in init.
     */
    override fun onCleared() {
        audioPlayerManager.removePlaylistTrackSelectedListener(this)
        super.onCleared()
    }

}
