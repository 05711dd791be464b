/*
 * Picks one of four fixed pairs of ArrayFactory code and SettingsLoaderCoroutine code from mode,
 * then passes the pair, the collector and the sources to CacheSizing.combineInto. Every branch
 * gives SettingsLoaderCoroutine 3 and null as its first two arguments.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that combines [sources] using the [ArrayFactory] and transform selected by [mode].
 */
class CombinedFlow(
    private val sources: Array<out Flow<Any?>>,
    private val mode: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Modes 0, 1 and 2 pair factory codes 0, 4 and 5 with coroutine codes 0, 1 and 2. Any
            // other mode uses factory code 7 with coroutine code 3.
            0.toByte() -> CacheSizing.combineInto(
                collector,
                ArrayFactory(sources, 0.toByte()),
                SettingsLoaderCoroutine(3, null, 0.toByte()),
                sources,
            )

            1.toByte() -> CacheSizing.combineInto(
                collector,
                ArrayFactory(sources, 4.toByte()),
                SettingsLoaderCoroutine(3, null, 1.toByte()),
                sources,
            )

            2.toByte() -> CacheSizing.combineInto(
                collector,
                ArrayFactory(sources, 5.toByte()),
                SettingsLoaderCoroutine(3, null, 2.toByte()),
                sources,
            )

            else -> CacheSizing.combineInto(
                collector,
                ArrayFactory(sources, 7.toByte()),
                SettingsLoaderCoroutine(3, null, 3.toByte()),
                sources,
            )
        }
    }
}
