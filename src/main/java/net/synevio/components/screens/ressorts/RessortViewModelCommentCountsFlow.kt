/*
 * Cold Flow of comment-count maps: each collect re-collects the ressort flow through a new
 * RessortViewModelCommentCountsCollector, which emits one map per ressort.
 */
package net.synevio.components.screens.ressorts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.logic.GetCommentCountsUseCase

class RessortViewModelCommentCountsFlow(
    private val flow: Flow<Ressort?>,
    private val getCommentCountsUseCase: GetCommentCountsUseCase
) : Flow<Map<String, Int?>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Int?>>) =
        flow.collect(RessortViewModelCommentCountsCollector(collector, getCommentCountsUseCase))
}
