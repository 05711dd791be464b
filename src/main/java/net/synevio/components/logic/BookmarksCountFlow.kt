/*
 * Turns a flow of list results into a flow of their sizes, mapping each upstream value through
 * BookmarksCountMapCollector when collected.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.AppResult

internal class BookmarksCountFlow(
    private val upstream: Flow<AppResult<List<*>>>
) : Flow<AppResult<Int>> {

    override suspend fun collect(collector: FlowCollector<AppResult<Int>>) {
        upstream.collect(collector = BookmarksCountMapCollector(collector))
    }
}
