/*
 * Cold flow that maps a playlist stream to duration text through PlaylistDurationCollector.
 * Nothing runs until it is collected, and each collection collects the source again.
 */
package net.synevio.components.screens.playlistdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.PlaylistData

class PlaylistDurationFlow(
    private val flow: Flow<PlaylistData?>,
    private val viewModel: PlaylistDetailViewModel
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(PlaylistDurationCollector(collector, viewModel))
    }
}
