/*
 * Maps each playlist value to its name and sends screen tracking as a side effect. Podcasts get
 * the podcast-detail state and event; other playlists get the playlist-detail ones.
 */
package net.synevio.components.screens.playlistdetail

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.trackPlaylistDetail
import net.synevio.components.util.trackPodcastDetail

class PlaylistTitleCollector(
    private val collector: FlowCollector<String?>,
    private val viewModel: PlaylistDetailViewModel,
    private val adobeTrackingHelper: AdobeTrackingHelper
) : FlowCollector<PlaylistData?> {
    /**
     * A null playlist or null name emits null with no tracking. Every emission that has a name
     * tracks again, so repeated playlist values repeat the tracking.
     */
    override suspend fun emit(playlistData: PlaylistData?) {
        collector.emit(
            playlistData?.name?.let { name ->
                if (viewModel.isPodcast) {
                    adobeTrackingHelper.trackStateForPodcastDetail(name)
                    viewModel.localyticsHelper.trackEvent(
                        trackPodcastDetail(name)
                    )
                } else {
                    adobeTrackingHelper.trackStateForPlaylistDetail(name)
                    viewModel.localyticsHelper.trackEvent(
                        trackPlaylistDetail(name)
                    )
                }
                name
            }
        )
    }
}
