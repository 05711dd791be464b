/*
 * Turns each playlist value into duration text. A positive total of seconds is converted to
 * milliseconds and formatted by the view model's date helper; anything else yields the fallback
 * string.
 */
package net.synevio.components.screens.playlistdetail

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.PlaylistData

class PlaylistDurationCollector(
    private val collector: FlowCollector<String?>,
    private val viewModel: PlaylistDetailViewModel
) : FlowCollector<PlaylistData?> {
    /**
     * Example: 125 seconds becomes 125000 ms before formatting. A count of 0, a negative count, a
     * null count or a null playlist all emit the fallback string.
     */
    override suspend fun emit(playlistData: PlaylistData?) {
        collector.emit(
            playlistData
                ?.totalDurationInSeconds
                ?.takeIf { it > 0 }
                ?.let { seconds ->
                    viewModel.dateHelper.formatMSforAudioplayer(
                        TimeUnit.SECONDS.toMillis(seconds.toLong())
                    )
                } ?: BaseFazApp.instance.getString(R.string.audio_player_playlist_title_fallback)
        )
    }
}
