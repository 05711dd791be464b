/*
 * Backs a podcast playlist screen: it turns the repository's playlist flow into header HTML and
 * episode rows, and starts the first episode once when autoplay was requested. Play requests from
 * user events or autoplay go through togglePlayPause, which gets the article from the map or the
 * repository and hands it to the shared AudioPlayerManager. The manager reports back through the
 * callback methods, and each of these ends in updatePlayState, which sets playingArticleId. The
 * callback and visibility listener added in init must be removed again in onCleared.
 */
package net.synevio.components.screens.playlistdetail

import net.synevio.components.util.audioplayer.showAudioPlayerFromArticle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.screens.delegates.FeatureWallHandler
import net.synevio.components.screens.delegates.FeatureWallHandlerImpl
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

class PodcastDetailViewModel(
    private val podcastId: String,
    autoplay: Boolean,
    private val navigateTo: (PodcastDetailNavTarget) -> Unit,
    audioRepository: AudioRepository,
    private val newsRepository: NewsRepository,
    private val audioPlayerManager: AudioPlayerManager,
    dateHelper: DateHelper,
) : BaseViewModel(), FeatureWallHandler by FeatureWallHandlerImpl(),
    AudioPlayerManager.Callback, PlaylistTrackSelectedListener {

    /**
     * Comes from the constructor and is set to false by the first non-empty episode list, so
     * autoplay happens at most once per ViewModel.
     */
    private var autoplayPending = autoplay

    private val playlistData = audioRepository.getPlaylist(id = podcastId)

    /**
     * Emits null when the playlist itself is null. WhileSubscribed(0) stops the upstream as soon
     * as the last collector leaves.
     */
    val headerHtml = playlistData
        .map { playlist -> playlist?.headerHtml }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(0),
            initialValue = null,
        )

    /**
     * A null playlist gives an empty list, and items missing either articleId or audio info are
     * dropped. For example, fullLengthSeconds 125 becomes 125000 ms before formatting, and missing
     * seconds format as 0.
     */
    val episodes = playlistData
        .map { playlist ->
            playlist?.playlistItems?.mapNotNull { podcastInfo ->
                if (podcastInfo.articleId != null && podcastInfo.podcastAudioInfo != null) {
                    PodcastEpisodeUiModel(
                        articleId = podcastInfo.articleId,
                        url = podcastInfo.podcastAudioInfo?.fullUrl.orEmpty(),
                        requiredPermission = podcastInfo.accessType.toDomainModel(),
                        title = podcastInfo.title,
                        duration = dateHelper.formatMsToHoursMinutesAndSecond(
                            TimeUnit.SECONDS.toMillis(podcastInfo.podcastAudioInfo?.fullLengthSeconds ?: 0)
                        ),
                        date = podcastInfo.lastPublication?.let {
                            dateHelper.formatToPodcastDate(it)
                        },
                    )
                } else {
                    null
                }
            } ?: emptyList()
        }
        .onEach { episodes ->
            if (autoplayPending) {
                // This runs on emissions of the episode list until the first non-empty one.
                // WhileSubscribed(0) restarts the upstream whenever a collector comes back, but
                // autoplay has already been consumed by then. Only the first episode
                // is used, and an empty list does nothing.
                episodes.firstOrNull()?.let { episode ->
                    autoplayPending = false
                    // The flag is already cleared here, so if togglePlayPause returns early with
                    // no suitable activity, later emissions do not try autoplay again.
                    episode.articleId?.let { id -> togglePlayPause(articleId = id) }
                }
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0),
            initialValue = emptyList(),
        )

    /**
     * Holds the player's current article id only while playback is running and null otherwise, so
     * the screen can mark the playing row by comparing ids.
     */
    private val _playingArticleId = MutableStateFlow<String?>(null)
    val playingArticleId = _playingArticleId.asStateFlow()

    private val _audioPlayerVisible = MutableStateFlow(false)
    val audioPlayerVisible = _audioPlayerVisible.asStateFlow()

    /**
     * Copies the player's showing flag into audioPlayerVisible and ignores senders that are not
     * ObservableBoolean.
     */
    private val audioPlayerVisibilityListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (sender is ObservableBoolean) {
                _audioPlayerVisible.update { sender.get() }
            }
        }
    }

    private var articles = mutableMapOf<String, Article.Full>()

    /**
     * Collected eagerly for the ViewModel's whole lifetime, and false until the repository emits.
     */
    val loggedIn: StateFlow<Boolean> = userStateRepository
        .isLoggedIn()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false,
        )

    init {
        audioPlayerManager.addCallback(callback = this)
        audioPlayerManager.isShowing()
            .addOnPropertyChangedCallback(audioPlayerVisibilityListener)
    }

    fun onUserEvent(event: PodcastDetailUserEvent) {
        when (event) {
            is PodcastDetailUserEvent.TogglePlay -> {
                togglePlayPause(articleId = event.articleId)
            }

            is PodcastDetailUserEvent.OpenMoreOptions -> {
                openMoreOptions(articleId = event.articleId)
            }
        }
    }

    /**
     * Returns silently unless the current activity exists and is a BaseActivity, because the
     * player is shown from that activity.
     */
    internal fun togglePlayPause(articleId: String) {
        val currentActivity = (BaseFazApp.currentActivity?.get())
        if (currentActivity == null || currentActivity !is BaseActivity<*>) return
        audioPlayerManager.addCallback(this)
        // A failure while loading or starting playback is logged and not rethrown, so play state
        // stays as it was.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "togglePlayPause failed", throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            // Looks in the map first and otherwise loads from the repository without forcing an
            // update. A null result skips playback.
            val article = articles[articleId]
                ?: newsRepository.loadArticleWithoutDetails(
                    id = articleId,
                    forceUpdate = false,
                )
            if (article != null) {
                TrackingHelper.prepareTtsPlayedTracking(source = "playlist_item")
                // The playlist id is passed along with the article, and autoplay is true so that a
                // tap starts playback at once.
                audioPlayerManager.showAudioPlayerFromArticle(
                    article = article,
                    playlistId = podcastId,
                    activity = currentActivity,
                    autoplay = true,
                    podcastTrackingFlags = 2,
                )
            }
        }
    }

    private fun openMoreOptions(articleId: String) {
        navigateTo(PodcastDetailNavTarget.MoreBottomSheet(articleId = articleId))
    }

    override fun onPlayOrPause(playing: Boolean) {
        LoggingHelper.d(this, "onPlayOrPause: playing = $playing")
        updatePlayState(playing = playing)
    }

    /**
     * Playback end always clears the playing id, whatever the player flag says.
     */
    override fun onPlaybackEnd() {
        LoggingHelper.d(this, "onPlaybackEnd")
        updatePlayState(playing = false)
    }

    /**
     * Reads the manager's live isPlaying flag instead of taking it as an argument.
     */
    override fun onTrackChanged() {
        LoggingHelper.d(this, "onTrackChanged")
        updatePlayState(playing = audioPlayerManager.isPlaying().get())
    }

    /**
     * With playing true and currentArticleId "a1", the flow becomes "a1". With playing false, it
     * becomes null whatever the current article is.
     */
    private fun updatePlayState(playing: Boolean) {
        LoggingHelper.d(this, "updatePlayState: playing = $playing")
        _playingArticleId.update {
            audioPlayerManager.currentArticleId.takeIf { playing }
        }
    }

    /**
     * The selected id is only logged. The playing id is still read from the manager, so it follows
     * what the player actually reports.
     */
    override fun playlistTrackSelected(selectedArticleId: String) {
        LoggingHelper.d(this, "playlistTrackSelected: articleId = $selectedArticleId")
        updatePlayState(playing = audioPlayerManager.isPlaying().get())
    }

    /**
     * Unregisters both hooks added in init before the base cleanup, so the manager does not keep
     * calling into a cleared ViewModel.
     */
    override fun onCleared() {
        audioPlayerManager.removeCallback(this)
        audioPlayerManager.isShowing()
            .removeOnPropertyChangedCallback(audioPlayerVisibilityListener)
        super.onCleared()
    }
}
