/*
 * Wraps an untyped upstream flow and feeds each collection through an adapter built from the
 * collector, transform and index.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransformingFlow3<out T>(
    private val upstream: Flow<Any?>,
    private val transform: TransformFunction,
    private val index: Byte
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(FlowCollectorAdapter(collector, transform, index))
    }
}
