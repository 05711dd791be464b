/*
 * Adapts an upstream flow into a flow of trial period states by routing every value through
 * TrialPeriodStateCollector, which reads and writes trial start times through the given
 * repository.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.TrialPeriodState

class TrialPeriodStateFlow(
    private val flow: Flow<Any?>, private val repository: UserStateRepository
) : Flow<TrialPeriodState?> {

    override suspend fun collect(collector: FlowCollector<TrialPeriodState?>) {
        flow.collect(TrialPeriodStateCollector(collector, repository))
    }

}
