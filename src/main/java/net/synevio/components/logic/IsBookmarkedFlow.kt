/*
 * Maps a flow of bookmarked id sets to a flow telling whether one id is among them:
 * Success({"a","b"}) with id "b" becomes Success(true), Error keeps only its message and Loading
 * passes through. Each collect starts a new collection of source.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.AppResult

class IsBookmarkedFlow(
    private val source: Flow<AppResult<Set<String>>>,
    private val id: String
) : Flow<AppResult<Boolean>> {
    override suspend fun collect(collector: FlowCollector<AppResult<Boolean>>) {
        source.collect { value ->
            collector.emit(
                when (value) {
                    is AppResult.Success -> AppResult.Success(value.data.contains(id))
                    is AppResult.Error -> AppResult.Error(value.message)
                    AppResult.Loading -> AppResult.Loading
                }
            )
        }
    }
}
