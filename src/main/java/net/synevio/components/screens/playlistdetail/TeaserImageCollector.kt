/*
 * Forwards the teaser image of each playlist value, emitting null when the playlist itself is
 * null.
 */
package net.synevio.components.screens.playlistdetail

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.article.Image
import net.synevio.components.logic.models.PlaylistData

class TeaserImageCollector(
    private val collector: FlowCollector<Image?>
) : FlowCollector<PlaylistData?> {
    override suspend fun emit(playlistData: PlaylistData?) {
        collector.emit(playlistData?.playlistTeaserImage)
    }
}
