/*
 * Wraps an upstream flow so that each collector is wrapped in a TransformCollector with the
 * transform and a mode chosen by which.
 */
package unnamed

class MappingFlow(
    private val which: Byte,
    private val upstream: CoroutineContext2,
    private val transform: TransformFn,
) : CoroutineContext2 {
    override suspend fun collect(collector: FlowCollector2) {
        when (which) {
            0.toByte() -> upstream.collect(TransformCollector(collector, transform, 0))
            1.toByte() -> upstream.collect(TransformCollector(collector, transform, 1))
            else -> upstream.collect(TransformCollector(collector, transform, 2))
        }
    }
}
