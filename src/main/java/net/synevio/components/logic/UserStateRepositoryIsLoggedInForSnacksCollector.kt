/*
 * Emits true for each non-null, non-blank string, and false otherwise, once per upstream value.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector

class UserStateRepositoryIsLoggedInForSnacksCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        collector.emit(!value.isNullOrBlank())
    }
}
