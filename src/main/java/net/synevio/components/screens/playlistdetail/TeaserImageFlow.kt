/*
 * Cold flow that maps a playlist stream to its teaser image through TeaserImageCollector,
 * collecting the source anew for each collector.
 */
package net.synevio.components.screens.playlistdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.article.Image
import net.synevio.components.logic.models.PlaylistData

class TeaserImageFlow(
    private val flow: Flow<PlaylistData?>
) : Flow<Image?> {
    override suspend fun collect(collector: FlowCollector<Image?>) {
        flow.collect(TeaserImageCollector(collector))
    }
}
