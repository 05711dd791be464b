/*
 * Turns each settings snapshot into a single value for the downstream collector, reading the key
 * that kind selects from config.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class FieldMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val config: ConfigGetter,
    private val kind: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val settings = value as SettingsSnapshot
        when (kind.toInt()) {
            0 -> {
                // A missing count is emitted as 0.
                val count = settings.get(config.primaryCountKey) as Int?
                downstream.emit(count ?: 0)
            }
            1 -> {
                // Kind 1 emits the inverse of the flag, so a missing flag is emitted as true.
                val flag = settings.get(config.flagKey) as Boolean?
                downstream.emit(!(flag ?: false))
            }
            else -> {
                val count = settings.get(config.secondaryCountKey) as Int?
                downstream.emit(count ?: 0)
            }
        }
    }
}
