/*
 * Maps each list result to a count result of the same kind and passes it downstream.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.AppResult

internal class BookmarksCountMapCollector(
    private val collector: FlowCollector<AppResult<Int>>
): FlowCollector<AppResult<List<*>>> {

    override suspend fun emit(value: AppResult<List<*>>) {
        val data = when (value) {
            AppResult.Loading -> AppResult.Loading
            is AppResult.Error -> AppResult.Error(value.message)
            is AppResult.Success -> AppResult.Success(value.data.size)
        }
        collector.emit(data)
    }
}
