/*
 * Unpacks combine's value array into a seven-argument transform and emits the result downstream.
 */
package net.synevio.components.util

import kotlinx.coroutines.flow.FlowCollector

class CombineInlined3Lambda(
    private val transform : suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // Slot i is the latest value from flows[i], so at least 7 flows are needed.
        collector.emit(transform(values[0], values[1], values[2], values[3], values[4], values[5], values[6]))
    }
}
