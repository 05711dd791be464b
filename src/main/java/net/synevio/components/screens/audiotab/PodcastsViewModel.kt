/*
 * Drives the podcasts tab. It loads podcast playlists, turns each one into a teaser built from its
 * first episode, and exposes them as a state flow, together with the player's visibility and a
 * one-shot error signal. Loading runs in one job that a refresh restarts, and it runs again
 * whenever the login state emits. After each load it may open a deep-linked podcast or the first
 * podcast in the player. User events come in through onUserEvent, and the audio player manager
 * reports playback changes through the callback methods, which recompute each teaser's playing
 * flag. The callback and the visibility listener are detached in onCleared.
 */
package net.synevio.components.screens.audiotab

import net.synevio.components.util.audioplayer.openFirstPodcast
import net.synevio.components.util.audioplayer.openPodcastByIdAndPlay
import net.synevio.components.util.audioplayer.showAudioPlayerForPodcast
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.usecase.AddBookmarkUseCase
import net.synevio.components.logic.usecase.IsBookmarkedUseCase
import net.synevio.components.logic.usecase.RemoveBookmarkUseCase
import net.synevio.components.screens.models.audio.PodcastTeaser
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

class PodcastsViewModel(
    private val navigateTo: (PodcastsNavTarget) -> Unit,
    private val isBookmarkedUseCase: IsBookmarkedUseCase,
    private val addBookmarkUseCase: AddBookmarkUseCase,
    private val removeBookmarkUseCase: RemoveBookmarkUseCase,
    private val audioRepository: AudioRepository,
    private val newsRepository: NewsRepository,
    private val dateHelper: DateHelper,
    private val deepLinkHelper: DeepLinkHelper
) : PlaylistsViewModel(), AudioPlayerManager.Callback {

    /**
     * Starts as false until the repository emits. WhileSubscribed keeps the upstream active only
     * while something collects it, here the loading job and bookmark toggling.
     */
    private val loggedIn = userStateRepository
        .isLoggedIn()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _podcastTeasers = MutableStateFlow<List<PodcastTeaser>>(emptyList())
    val podcastTeasers: StateFlow<List<PodcastTeaser>> = _podcastTeasers.asStateFlow()

    private val _audioPlayerVisible = MutableStateFlow(false)
    val audioPlayerVisible: StateFlow<Boolean> = _audioPlayerVisible.asStateFlow()

    /**
     * Has no replay, so an error emitted while nothing collects is dropped.
     */
    private val _showGeneralError = MutableSharedFlow<Unit>()
    val showGeneralError: SharedFlow<Unit> = _showGeneralError.asSharedFlow()

    /**
     * Mirrors the manager's ObservableBoolean into _audioPlayerVisible. Changes from any other
     * Observable type are ignored.
     */
    private val audioPlayerVisibiltyListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            (sender as? ObservableBoolean)?.let { showing ->
                _audioPlayerVisible.update { showing.get() }
            }
        }
    }

    override val adobeTargetWidgetName: String = AdobeTargetHelper.ADOBE_TARGET_INPUT_PODCASTS

    /**
     * Holds the running load so that a refresh cancels it before starting a new one.
     */
    private var podcastsJob: Job? = null

    /**
     * Loading starts before the listener is attached. Visibility stays false until the first
     * property change, because the current isShowing value is never read here.
     */
    init {
        updatePodcasts()
        audioPlayerManager.isShowing().addOnPropertyChangedCallback(audioPlayerVisibiltyListener)
    }

    private fun updatePodcasts() {
        setLoading(true)

        podcastsJob?.cancel()
        podcastsJob = viewModelScope.launch {
            // collectLatest restarts the whole load when the login state changes mid-load, so the
            // bookmark flags always match the latest state. setLoading(false) runs after every
            // completed pass.
            loggedIn.collectLatest { loggedIn ->
                val podcastTeasers = audioRepository.getPodcastPlaylists(true).orEmpty().mapNotNull {
                    // A playlist is dropped when it has no items or its first item has no
                    // articleId. For duration, fullLengthSeconds = 125 becomes 125000 ms for the
                    // formatter, and a missing value becomes "".
                    val item = it.playlistItems?.firstOrNull()
                    val firstArticleId = item?.articleId
                    if (item == null || firstArticleId == null) {
                        return@mapNotNull null
                    }
                    // The bookmark flag is only queried when logged in, using the first value of
                    // the use case's flow. playing is always reset to false here, and later player
                    // callbacks correct it.
                    PodcastTeaser(
                        podcastId = it.id,
                        firstArticleId = firstArticleId,
                        title = item.title.orEmpty(),
                        image = it.playlistTeaserImage,
                        duration = item.podcastAudioInfo?.fullLengthSeconds?.let { seconds ->
                            dateHelper.formatMsToMinutesAndSeconds(TimeUnit.SECONDS.toMillis(seconds))
                        }.orEmpty(),
                        bookmarked = if (loggedIn) isBookmarkedUseCase(firstArticleId).first() else false,
                        playing = false
                    )
                }
                // Null when no playlist produced a teaser.
                audioPlayerManager.setFirstPodcastPlaylistID(podcastTeasers.firstOrNull()?.podcastId)

                _podcastTeasers.update { podcastTeasers }

                setLoading(false)

                // The deep link applies only when its segment equals the podcasts tab position. It
                // is cleared either way, so a later reload or login change falls back to the no-id
                // path.
                val deepLink = deepLinkHelper.audioDeepLink
                openInitialPlaylist(deepLink?.takeIf { it.segment == AudioSubTab.PODCASTS.position }?.id)
                deepLinkHelper.clearAudioDeepLink()
            }
        }
    }

    /**
     * Returns silently when the current activity is missing or is not a BaseActivity. With a null
     * id, the first podcast is opened only when nothing is already playing.
     */
    private suspend fun openInitialPlaylist(playlistId: String?) {
        LoggingHelper.d(this, "openInitialPlaylist: id = $playlistId")
        val activity = BaseFazApp.currentActivity?.get() as? BaseActivity<*> ?: return

        if (playlistId == null) {
            if (!audioPlayerManager.isPlaying().get()) {
                audioPlayerManager.openFirstPodcast(activity, "podcast_overview")
            }
            return
        }

        audioPlayerManager.openPodcastByIdAndPlay(
            activity = activity,
            playlistId = playlistId,
            trackingSource = "deeplink"
        )
    }

    fun onUserEvent(event: PodcastsUserEvent) {
        when (event) {
            is PodcastsUserEvent.ToggleBookmark -> toggleBookmark(event.articleId)
            is PodcastsUserEvent.OpenArticle -> openArticle(event.articleId)
            is PodcastsUserEvent.OpenMoreOptions -> openMoreOptions(event.podcastId, event.articleId)
            is PodcastsUserEvent.Refresh -> updatePodcasts()
            is PodcastsUserEvent.TogglePlay -> tooglePlayPause(event.podcastId, event.articleId)
        }
    }

    /**
     * Only whether the article could be loaded is passed on. The article itself is discarded.
     */
    private fun openArticle(articleId: String) {
        viewModelScope.launch {
            val article = newsRepository.getArticleSuspend(articleId)
            navigateTo(PodcastsNavTarget.Article(articleId, article != null))
        }
    }

    private fun openMoreOptions(podcastId: String, articleId: String) {
        navigateTo(PodcastsNavTarget.MoreBottomSheet(podcastId, articleId))
    }

    private fun toggleBookmark(articleId: String) {
        viewModelScope.launch {
            // take(1) reads a single login value, so this is a one-shot check rather than a
            // subscription.
            loggedIn.take(1).collectLatest { loggedIn ->
                if (!loggedIn) {
                    navigateTo(PodcastsNavTarget.FeatureWall(FeatureWallType.BOOKMARK))
                    return@collectLatest
                }

                // Teasers are matched by their first episode's article id. If there is no match,
                // the toggle only logs.
                val podcastTeaser = podcastTeasers.value.firstOrNull { it.firstArticleId == articleId }

                if (podcastTeaser == null) {
                    LoggingHelper.e(
                        this@PodcastsViewModel,
                        "toggleBookmark: Found no teaser with firstEpisodeId = $articleId"
                    )
                    return@collectLatest
                }

                // The snapshot's bookmarked flag chooses between removing and adding.
                if (podcastTeaser.bookmarked) {
                    removeBookmarkUseCase(articleId).collectLatest {
                        when (it) {
                            is AppResult.Loading -> Unit
                            is AppResult.Error -> showError()
                            is AppResult.Success -> {
                                // The replacement is copied from the snapshot taken at toggle
                                // time. It is written at the index found in the list as it stands
                                // when the success arrives.
                                val newTeaser = podcastTeaser.copy(bookmarked = false)
                                _podcastTeasers.update {
                                    it.toMutableList().apply {
                                        set(indexOfFirst { it.firstArticleId == articleId }, newTeaser)
                                    }
                                }
                            }
                        }
                    }
                    return@collectLatest
                }

                // Adding needs the full article. If it cannot be loaded, the toggle ends without
                // showing an error.
                val article = newsRepository.getArticleSuspend(articleId) ?: return@collectLatest

                addBookmarkUseCase(article).collectLatest {
                    when (it) {
                        is AppResult.Loading -> Unit
                        is AppResult.Error -> showError()
                        is AppResult.Success -> {
                            val newTeaser = podcastTeaser.copy(bookmarked = true)
                            _podcastTeasers.update {
                                it.toMutableList().apply {
                                    set(indexOfFirst { it.firstArticleId == articleId }, newTeaser)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Emitting suspends, so it is launched rather than called inline.
     */
    private fun showError() {
        viewModelScope.launch {
            _showGeneralError.emit(Unit)
        }
    }

    private var lastSelectedPodcastId: String? = null

    /**
     * The view model registers itself as a player callback here, so playback callbacks reach it
     * only after the first play request.
     */
    private fun tooglePlayPause(playlistId: String?, articleId: String?) {
        LoggingHelper.d(this, "tooglePlayPause: playlistId = $playlistId, articleId: $articleId")
        audioPlayerManager.addCallback(this)
        TrackingHelper.prepareTtsPlayedTracking("podcast_overview")
        viewModelScope.launch {
            val activity = BaseFazApp.currentActivity?.get() as? BaseActivity<*> ?: return@launch
            lastSelectedPodcastId = playlistId
            val newState = audioPlayerManager.showAudioPlayerForPodcast(
                activity = activity,
                articleId = articleId,
                playlistId = playlistId,
                startPlayback = true,
                libraryId = 2
            )
            // Only the teaser whose podcastId equals playlistId can be marked playing, and only
            // when the player reports true. For example, with newState true and playlistId "A", A
            // becomes playing and every other teaser becomes not playing.
            _podcastTeasers.update {
                it.map { podcastTeaser ->
                    podcastTeaser.copy(playing = newState && podcastTeaser.podcastId == playlistId)
                }
            }
        }
    }

    override fun onPlayOrPause(playing: Boolean) {
        LoggingHelper.d(this, "onPlayOrPause: playing = $playing")
        updatePlayState(playing)
    }

    override fun onPlaybackEnd() {
        LoggingHelper.d(this, "onPlaybackEnd")
        updatePlayState(false)
    }

    /**
     * The callback carries no flag, so the current state is read from the manager.
     */
    override fun onTrackChanged() {
        LoggingHelper.d(this, "onTrackChanged")
        updatePlayState(audioPlayerManager.isPlaying().get())
    }

    /**
     * Matches teasers against the manager's currentPlaylistId rather than lastSelectedPodcastId.
     * For example, with playing = true and current id "B", only B is set to playing. Teasers whose
     * flag is unchanged keep their instance.
     */
    private fun updatePlayState(playing: Boolean) {
        LoggingHelper.d(this, "updatePlayState: playing = $playing")
        _podcastTeasers.update {
            it.map { teaser ->
                val isPlaying = playing && teaser.podcastId == audioPlayerManager.currentPlaylistId
                if (teaser.playing != isPlaying) teaser.copy(playing = isPlaying) else teaser
            }
        }
    }

    /**
     * Selecting a track within a playlist can change which playlist is current, so the flags are
     * recomputed from the manager's state.
     */
    override fun playlistTrackSelected(selectedArticleId: String) {
        LoggingHelper.d(this, "playlistTrackSelected: articleId = $selectedArticleId")
        updatePlayState(audioPlayerManager.isPlaying().get())
    }

    /**
     * Both registrations point at this instance, so they are removed before the base cleanup.
     */
    override fun onCleared() {
        audioPlayerManager.removeCallback(this)
        audioPlayerManager.isShowing().removeOnPropertyChangedCallback(audioPlayerVisibiltyListener)
        super.onCleared()
    }
}
