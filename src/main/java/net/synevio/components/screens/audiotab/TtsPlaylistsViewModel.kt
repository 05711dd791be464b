/*
 * Backs the text-to-speech playlists list of the audio tab and exposes the built teasers through
 * the read-only items flow. Playlists are fetched from the audio repository on the first resume or
 * on swipe-to-refresh, and each playlist's first article is loaded to build its teaser. After
 * loading, the player is pointed at a playlist: the audio deep link when it targets the TTS tab,
 * otherwise the first playlist if nothing is playing. The loading flag is set before work starts
 * and cleared on success or failure.
 */
package net.synevio.components.screens.audiotab

import net.synevio.components.util.audioplayer.openFirstPlaylist
import net.synevio.components.util.audioplayer.startOrPausePlaylist
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.screens.models.audio.TeaserItemPlaylist
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.KoinComponent

class TtsPlaylistsViewModel(
    private val audioRepository: AudioRepository,
    private val newsRepository: NewsRepository,
    private val deepLinkHelper: DeepLinkHelper
) : PlaylistsViewModel(),
    SwipeRefreshLayout.OnRefreshListener,
    KoinComponent {

    private val _items = MutableStateFlow(emptyList<TeaserItemPlaylist>())
    val items: StateFlow<List<TeaserItemPlaylist>> = _items.asStateFlow()

    override val adobeTargetWidgetName = AdobeTargetHelper.ADOBE_TARGET_INPUT_PLAYLISTS

    /**
     * When items are already present, resuming skips the fetch but still prepares the player, with
     * no deep link id passed.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        setLoading(true)
        if (items.value.isEmpty()) {
            loadPlaylists(forceRefresh = false)
        } else {
            viewModelScope.launch {
                openInitialPlaylist()
                setLoading(false)
            }
        }
    }

    private fun loadPlaylists(forceRefresh: Boolean) {
        // A failed fetch is logged and tracked, and the spinner is cleared, so the list keeps its
        // previous items.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this@TtsPlaylistsViewModel, "Loading playlists failed", exception)
            LoggingHelper.trackException(exception)
            setLoading(false)
        }
        viewModelScope.launch(exceptionHandler) {
            setLoading(true)
            // A null result leaves the current items and player untouched.
            audioRepository.getTtsPlaylists(forceRefresh, true, audioPlayerManager)?.let { list ->
                populateItems(list)
            }
            setLoading(false)
        }
    }

    private suspend fun populateItems(playlistDataList: List<PlaylistData>) {
        // A playlist is dropped when it has no items, no first article id, or its article cannot
        // be loaded.
        val listItemPlaylist = playlistDataList.mapNotNull { playlistData ->
            // remember first TTS playlist
            audioPlayerManager.setFirstTtsPlaylistID(playlistDataList.firstOrNull()?.id)
            playlistData.playlistItems?.firstOrNull()?.articleId?.let { articleId ->
                newsRepository.loadArticleWithoutDetails(articleId, false)?.let { articleWithoutDetails ->
                    TeaserItemPlaylist.validateAndBuild(
                        name = playlistData.name,
                        playlistTeaserImage = playlistData.playlistTeaserImage,
                        duration = playlistData.totalDurationInSeconds,
                        isPodcast = false,
                        firstArticle = articleWithoutDetails,
                        playlistId = playlistData.id
                    )
                }
            }
        }
        _items.value = listItemPlaylist
        // A deep link is used only when its segment equals the TTS sub-tab position; otherwise the
        // id stays null.
        val deepLinkPlaylistID = deepLinkHelper.audioDeepLink?.let {
            (if (it.segment == AudioSubTab.TTS.position) it else null)?.id
        }
        openInitialPlaylist(deepLinkPlaylistID)
        // Clearing after use means a later load or resume will not replay the same deep link.
        deepLinkHelper.clearAudioDeepLink()
    }

    private fun openInitialPlaylist(id: String? = null) {
        // Without a current BaseActivity nothing is opened.
        val activity = (BaseFazApp.currentActivity?.get() as? BaseActivity<*>) ?: return
        if (id != null) {
            audioPlayerManager.startOrPausePlaylist(activity, id, null, null, "deeplink")
        } else if (!audioPlayerManager.isPlaying.get()) {
            audioPlayerManager.openFirstPlaylist(activity, "preloaded_player")
        }
    }

    override fun onRefresh() {
        // Forcing a refresh lets the repository bypass any cached playlists.
        loadPlaylists(true)
    }

    /**
     * The selected article id is not used; every item recomputes its audio state from the shared
     * player.
     */
    override fun playlistTrackSelected(selectedArticleId: String) {
        items.value.forEach { item ->
            item.updateAudioState(audioPlayerManager)
        }
    }
}
