/*
 * Cold flow that wraps a playlist stream and routes each value through PlaylistTitleCollector.
 * Title emission and its tracking therefore happen only while it is collected.
 */
package net.synevio.components.screens.playlistdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.tracking.adobe.AdobeTrackingHelper

class PlaylistTitleFlow(
    private val flow: Flow<PlaylistData?>,
    private val viewModel: PlaylistDetailViewModel,
    private val adobeTrackingHelper: AdobeTrackingHelper
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(PlaylistTitleCollector(collector, viewModel, adobeTrackingHelper))
    }
}
