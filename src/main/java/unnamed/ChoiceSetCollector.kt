/*
 * Reads a set-valued preference from each emitted reader and emits it upstream as LoadSucceeded.
 */
package unnamed

class ChoiceSetCollector(val upstream: FlowCollector2, val selector: SelectorSet, val variant: Byte): FlowCollector2 {
    override suspend fun emit(value: Any?) {
        val key = if (variant == 0.toByte()) selector.primaryKey else selector.secondaryKey
        // A null read yields an empty set.
        val read = (value as PreferenceReader).read(key) as Set<*>? ?: emptySet<Any>()
        upstream.emit(LoadSucceeded(read))
    }
}
