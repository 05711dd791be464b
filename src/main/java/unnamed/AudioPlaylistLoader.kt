/*
 * Maps a playlist response for a downstream collector in one of two modes. Mode 0 emits a list of
 * selection items that carry the text-to-speech flag, whether each item is the current media, and
 * repository context. Any other mode emits a formatted duration or a fallback title.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import net.synevio.FAZ.R

class AudioPlaylistLoader(val downstream: FlowCollector2, val repository: ArticleViewModel2,val mode: Byte): FlowCollector2 {
    override suspend fun emit(value: Any?) {
        when(mode.toInt()) {
            0 -> {
                val data = (value as PlaylistResponse2?)
                val isTts = repository.appState.ttsEnabledFlow.first()
                val currentId = repository.appState.currentMediaId
                // Items with no article id are dropped, and a null response or item list yields an
                // empty list, so mode 0 always emits a list.
                val elements = data?.playlistItems?.mapNotNull {
                    it.articleId?.let { articleId ->
                        SelectionItem(articleId,
                            it,
                            isTts,
                            currentId==it.articleId,
                            repository.isLive,
                            repository.articleId,
                            repository.scope,)
                    }
                } ?: emptyList()
                downstream.emit(elements)
            }
            else -> {
                (value as PlaylistResponse2?)?.let { data ->
                    if (data.duration > 0) {
                        // Duration is in seconds, so 90 becomes 90000 ms before formatting. A
                        // zero, negative or null duration emits the fallback title.
                        val millis = TimeUnit.SECONDS.toMillis(data.duration.toLong())
                        downstream.emit(repository.analytics.formatDuration(millis))
                    } else downstream.emit(AppContext.get().getString(R.string.audio_player_playlist_title_fallback))
                }?:downstream.emit(AppContext.get().getString(R.string.audio_player_playlist_title_fallback))
                Unit
            }
        }
    }
}
