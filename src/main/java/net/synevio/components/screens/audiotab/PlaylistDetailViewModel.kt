/*
 * Loads one playlist or podcast from AudioRepository when constructed, publishes its title,
 * formatted total duration and tracks as StateFlows for the screen, sends tracking, and can start
 * playback straight away. On each resume it checks that a local playlist of the matching kind
 * exists, closing the screen if not, and otherwise opens this playlist in the player unless
 * something is already playing. updateDurationVisible copies the play state from
 * AudioPlayerManager into the icon and duration-visibility flows. Playback needs an activity from
 * BaseFazApp.currentActivity; when there is none, those calls do nothing.
 */
package net.synevio.components.screens.audiotab

import net.synevio.components.util.audioplayer.isFullTTSAvailable
import net.synevio.components.util.audioplayer.openPlaylistById
import net.synevio.components.util.audioplayer.showAudioPlayerFromArticle
import net.synevio.components.util.audioplayer.startOrPausePlaylist
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.screens.models.audio.PlaylistDetailTrack
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.trackPlaylistDetail
import net.synevio.components.util.trackPodcastDetail

/**
 * autoplay is a plain constructor parameter, so it is read only by the init block.
 */
class PlaylistDetailViewModel(private val playlistId: String,
                              val isPodcast: Boolean,
                              autoplay: Boolean,
                              private val audioPlayerManager: AudioPlayerManager,
                              private val audioRepository: AudioRepository,
                              private val newsRepository: NewsRepository,
                              adobeTrackingHelper: AdobeTrackingHelper,
                              private val dateHelper: DateHelper,
) : BaseViewModel() {

    private val _playlistTracks = MutableStateFlow<List<PlaylistDetailTrack>>(emptyList())
    val playlistTracks: StateFlow<List<PlaylistDetailTrack>> = _playlistTracks.asStateFlow()

    private val _title = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = _title.asStateFlow()

    private val _playlistDuration = MutableStateFlow<String?>(null)
    val playlistDuration: StateFlow<String?> = _playlistDuration.asStateFlow()

    /**
     * Starts as the play icon and switches to pause only through updateDurationVisible.
     */
    private val _iconResId = MutableStateFlow(R.drawable.ic_playbutton_play_small)
    val iconResId: StateFlow<Int> = _iconResId.asStateFlow()

    private val _durationVisible = MutableStateFlow(true)
    val durationVisible: StateFlow<Boolean> = _durationVisible.asStateFlow()

    private val _errorMessageId = MutableStateFlow<Int?>(null)
    val errorMessageId: StateFlow<Int?> = _errorMessageId.asStateFlow()

    /**
     * Set to true by onResume when no local playlist is found; nothing here resets it to false.
     */
    private val _closeScreen = MutableStateFlow(false)
    val closeScreen: StateFlow<Boolean> = _closeScreen.asStateFlow()

    /**
     * Null until the init coroutine receives its first emission; startOrPausePlay and onResume
     * treat null as not loaded.
     */
    var playlist: PlaylistData? = null

    init {
        viewModelScope.launch {
            // first() takes a single emission, so later repository changes do not refresh this
            // screen.
            playlist = audioRepository.getPlaylist(playlistId).first()

            playlist?.name?.let { name ->
                _title.update { name }
                if(isPodcast) {
                    adobeTrackingHelper.trackStateForPodcastDetail(name)
                    localyticsHelper.trackEvent(trackPodcastDetail(name))
                } else {
                    adobeTrackingHelper.trackStateForPlaylistDetail(name)
                    localyticsHelper.trackEvent(trackPlaylistDetail(name))
                }
            }

            // Seconds are converted to milliseconds before formatting, for example 3725 becomes
            // 3725000; a null playlist yields an empty string rather than null.
            _playlistDuration.update { playlist?.let { dateHelper.formatMSforAudioplayer(TimeUnit.SECONDS.toMillis(it.totalDurationInSeconds.toLong())) } ?: "" }

            val isFullTTSAvailable = audioPlayerManager.isFullTTSAvailable()
            _playlistTracks.update {
                // Items without an articleId are dropped, and a track starts selected when the
                // player's current article matches it.
                playlist?.playlistItems?.mapNotNull { item ->
                    item.articleId?.let { articleId -> PlaylistDetailTrack(articleId = articleId, playlistItem = item, useFullAudio = isFullTTSAvailable, selected = audioPlayerManager.currentArticleId == item.articleId, isPodcast = isPodcast, playlistID = playlistId, scope = viewModelScope) }
                } ?: emptyList()
            }

            // Runs after the tracks are published, because the podcast branch of startAutoplay
            // reads the first track from playlistTracks.
            if (autoplay) {
                startAutoplay(playlistId)
            }
        }
    }

    private fun startAutoplay(playlistId: String) {
        if (isPodcast) {
            // Podcast autoplay uses only the first track; an empty list or a missing id sets the
            // error message instead.
            val articleId = playlistTracks.value.getOrNull(0)?.articleId
            if (articleId == null) {
                _errorMessageId.update { R.string.error_message_article_missing }
                return
            }

            viewModelScope.launch {
                // If the article cannot be loaded the result is null and nothing happens, with no
                // error shown.
                newsRepository.loadArticleWithoutDetails(articleId, false)?.let {
                    TrackingHelper.prepareTtsPlayedTracking("deeplink")
                    (BaseFazApp.currentActivity?.get() as? BaseActivity<*>)?.let { activity ->
                        audioPlayerManager.showAudioPlayerFromArticle(it, playlistId, activity, true, 2)
                    }
                }
            }
        } else {
            // showError is true here so a missing playlist is reported, whereas onPlayClicked
            // passes false.
            startOrPausePlay("deeplink", true)
        }
    }

    /**
     * Podcasts are ignored here; for playlists the manager toggles play or pause by playlist id.
     */
    private fun startOrPausePlay(localyticsTrackingSource: String, showError: Boolean) {
        if (isPodcast) {
            return
        }
        val currentPlaylist = playlist
        if (currentPlaylist != null) {
            BaseFazApp.currentActivity?.get()?.let { activity ->
                audioPlayerManager.startOrPausePlaylist(activity, currentPlaylist.id, null, null, localyticsTrackingSource)
            }
        } else if (showError) {
            _errorMessageId.update { R.string.error_message_article_missing }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch {
            // Only the presence of some local playlist of the matching kind is checked; a null
            // value closes the screen.
            val preloadedPlaylist = if(!isPodcast) { audioRepository.getLocalTtsPlaylists().first() } else { audioRepository.getLocalPodcastPlaylists().first() }
            if (preloadedPlaylist == null) {
                _closeScreen.update { true }
                return@launch
            }
            
            val currentPlaylist = playlist
            // When audio is already playing or the playlist has not loaded yet, only the icon and
            // duration state are refreshed.
            if (audioPlayerManager.isPlaying.get() || currentPlaylist == null) {
                updateDurationVisible()
                return@launch
            }
            
            if(!isPodcast) {
                (BaseFazApp.currentActivity?.get() as? BaseActivity<*>)?.let {
                    audioPlayerManager.openPlaylistById(it, currentPlaylist.id, null, "preloaded_player")
                }
            } else {
                // For a podcast the player is opened on the first item's article, fetched from
                // NewsRepository, and skipped when that article is null.
                val item = currentPlaylist.playlistItems?.getOrNull(0)
                val article = item?.articleId?.let { newsRepository.getArticleSuspend(it) }
                (BaseFazApp.currentActivity?.get() as? BaseActivity<*>)?.let {
                    if(article != null) {
                        TrackingHelper.prepareTtsPlayedTracking("preloaded_player")
                        audioPlayerManager.showAudioPlayerFromArticle(article, currentPlaylist.id, it, false, 0)
                    }
                }
            }
            updateDurationVisible()
        }
    }

    fun onPlayClicked() {
        startOrPausePlay("playlist_big_button", false)
    }

    /**
     * Podcasts select by article id alone; playlists also require the player's current playlist to
     * be this one, so the same article playing from another playlist is not highlighted here.
     */
    fun playlistTrackSelected(selectedArticleId: String?) {
        if(isPodcast) {
            playlistTracks.value.forEach {
                it.setSelection(it.articleId == selectedArticleId)
            }
        } else {
            playlistTracks.value.forEach {
                it.setSelection(it.articleId == selectedArticleId && audioPlayerManager.actualPlaylistId == playlist?.id)
            }
        }
        
        updateDurationVisible()
    }

    /**
     * The id "BOOKMARKS" selects the bookmarks subheader; every other id uses the general one.
     */
    fun getSubHeaderText(context: Context): String = if(playlistId == "BOOKMARKS") ContextCompat.getString(context, R.string.playlist_detail_static_bookmarks) else ContextCompat.getString(context, R.string.playlist_detail_static)

    private fun updateDurationVisible() {
        // The pause icon and hidden duration need both conditions: this playlist is the player's
        // and it is playing.
        if (audioPlayerManager.actualPlaylistId == playlist?.id && audioPlayerManager.isPlaying.get()) {
            _iconResId.update { R.drawable.ic_playbutton_pause_small }
            _durationVisible.update { false }
        } else {
            _iconResId.update { R.drawable.ic_playbutton_play_small }
            _durationVisible.update { true }
        }
    }

    fun onErrorMessageShown() {
        // Cleared after the screen has shown the message, so the same message is not shown again.
        _errorMessageId.update { null }
    }

}
