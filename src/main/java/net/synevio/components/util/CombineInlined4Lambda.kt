/*
 * Unpacks combine's value array into an eleven-argument transform and emits what it returns.
 */
package net.synevio.components.util

import kotlinx.coroutines.flow.FlowCollector

class CombineInlined4Lambda(
    private val transform : suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // Slot i is the latest value from flows[i], so the flows array needs at least 11 entries.
        collector.emit(transform(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8], values[9], values[10]))
    }
}
