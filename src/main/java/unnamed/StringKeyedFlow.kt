/*
 * Collects the source through a TimestampFilter that wraps the collector with the key and a
 * variant clamped to 0, 1 or 2.
 */
package unnamed

class StringKeyedFlow(val source: CoroutineContext2, val key: String, val variant: Byte): CoroutineContext2 {
    override suspend fun collect(collector: FlowCollector2) = source.collect(
        TimestampFilter(
            collector,
            key,
            // Any variant other than 0 or 1 maps to 2
            when (variant.toInt()) {
                0 -> 0
                1 -> 1
                else -> 2
            }.toByte()
        )
    )
}
