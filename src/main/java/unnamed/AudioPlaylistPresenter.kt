/*
 * Keeps an audio playlist ready for display. On creation it registers with the controller's state
 * and playlist listener lists, then loads the current playlist in viewModelScope. Each item that
 * has an article id and a title becomes a PlaylistItemInfo, and the playing media id is recorded.
 * unregisterListeners undoes the registration, while closeAudio and showPlayerFragment drive the
 * player UI.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AudioPlaylistPresenter : AudioViewModelBase(), PlaylistListener, ArticleSelector {

    private var playlistTitle: String? = null
    private val playlistItems = MutableStateFlow<List<PlaylistItemInfo>>(emptyList())
    private val currentArticleId = MutableStateFlow<String?>(null)

    init {
        controller.stateListeners.add(this)
        controller.playlistListeners.add(this)
        viewModelScope.launch {
            loadPlaylist()
        }
    }

    private suspend fun loadPlaylist() {
        val playlist = controller.getCurrentPlaylist()
        // A null playlist leaves the title, items and current id unchanged, so they keep their
        // earlier values.
        playlist?.let {
            playlistTitle = it.title
            val items = it.items?.mapNotNull { apiItem ->
                val articleId = apiItem.articleId
                if (articleId == null) {
                    null
                } else {
                    // The item's own title wins, and the audio info title is only the fallback.
                    val title = apiItem.title ?: apiItem.audioInfo?.title ?: return@mapNotNull null // not showing the item if title isn't provided
                    val access = apiItem.accessType?.let { ArticleMapper.mapAccessType(it) }
                    val duration = apiItem.audioInfo?.fullLengthSeconds?.let {
                        // Seconds become milliseconds before formatting, so 90 seconds is passed
                        // as 90000, and items without a full length get an empty duration.
                        val timeMillis = TimeUnit.SECONDS.toMillis(it.toLong())
                        dateFormatter.format(timeMillis)
                    } ?: ""
                    PlaylistItemInfo(articleId, title, access, duration)
                }
            } ?: emptyList()
            playlistItems.update { items }
            currentArticleId.update { controller.getCurrentMediaId() }
        }
    }

    override fun setCurrentArticleId(articleId: String) {
        currentArticleId.update { articleId }
    }

    override fun closeAudio() {
        controller.terminateAudioSession()
        playerControl.setVisible(false)
        notifyState(AudioPlayerEvent.CLOSE)
    }

    override fun showPlayerFragment() {
        VrApplication.currentActivity?.get()?.let {
            // Nothing is added when there is no current activity, when it is not an
            // AudioPlayerMiniFragmentHost, or when it has no container id.
            val host = it as? AudioPlayerMiniFragmentHost
            host?.containerId?.let { containerId ->
                val fragmentManager = it.supportFragmentManager
                fragmentManager.beginTransaction()
                    .add(containerId, AudioPlayerMiniFragment(), null)
                    .commit()
            }
        }
    }

    /**
     * Until this runs, both controller lists keep a reference to this presenter.
     */
    override fun unregisterListeners() {
        controller.stateListeners.remove(this)
        controller.playlistListeners.remove(this)
    }
}
