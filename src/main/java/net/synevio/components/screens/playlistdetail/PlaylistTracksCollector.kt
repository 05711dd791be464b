/*
 * Builds the detail track list for each playlist value. It reads the player's TTS access and
 * current article once per emission and ties every track to the view model's scope.
 */
package net.synevio.components.screens.playlistdetail

import net.synevio.components.util.audioplayer.hasTtsAccess
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.screens.models.audio.PlaylistDetailTrack
import androidx.lifecycle.viewModelScope

class PlaylistTracksCollector(
    private val collector: FlowCollector<List<PlaylistDetailTrack>>,
    private val viewModel: PlaylistDetailViewModel
) : FlowCollector<PlaylistData?> {
    /**
     * Items without an article id are dropped, and a null playlist or item list emits an empty
     * list rather than null. A track starts selected when its id equals the player's current
     * article id.
     */
    override suspend fun emit(playlistData: PlaylistData?) {
        // The tracks' full-audio flag comes from TTS access, not from the login state.
        val loggedIn = viewModel.audioPlayerManager.hasTtsAccess.first()
        val currentArticleId = viewModel.audioPlayerManager.currentArticleId
        collector.emit(
            playlistData?.playlistItems?.mapNotNull {
                val id = it.articleId ?: return@mapNotNull null
                PlaylistDetailTrack(
                    articleId = id,
                    playlistItem = it,
                    useFullAudio = loggedIn,
                    selected = currentArticleId == it.articleId,
                    isPodcast = viewModel.isPodcast,
                    playlistID = viewModel.playlistId,
                    scope = viewModel.viewModelScope
                )
            } ?: emptyList()
        )
    }
}
