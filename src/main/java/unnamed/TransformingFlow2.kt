package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that forwards every upstream value through a [ConfigFlowMapper] selected by [type].
 */
class TransformingFlow2(
    private val upstream: Flow<Any?>,
    private val settings: NewsPreferencesRepository,
    private val type: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Every type above 3 shares the last mapper variant.
        val mapperType: Byte = when (type) {
            // For example, types 7 and 4 both use mapper type 4, and so does any negative type.
            0.toByte(), 1.toByte(), 2.toByte(), 3.toByte() -> type
            else -> 4.toByte()
        }
        // Each collect call wraps the given collector in a new ConfigFlowMapper.
        upstream.collect(ConfigFlowMapper(collector, settings, mapperType))
    }
}
