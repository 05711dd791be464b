/*
 * Cold flow that collects the playlist stream through PlaylistTracksCollector, so each playlist
 * value yields one track list. The view model turns it into a shared StateFlow.
 */
package net.synevio.components.screens.playlistdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.screens.models.audio.PlaylistDetailTrack

class PlaylistTracksFlow(
    private val flow: Flow<PlaylistData?>,
    private val viewModel: PlaylistDetailViewModel
) : Flow<List<PlaylistDetailTrack>> {
    override suspend fun collect(collector: FlowCollector<List<PlaylistDetailTrack>>) {
        flow.collect(PlaylistTracksCollector(collector, viewModel))
    }
}
