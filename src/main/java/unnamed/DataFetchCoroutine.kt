/*
 * Reads the owner's store flow. Either it collects every value into a reference, or it returns the
 * first value.
 */
package unnamed

internal object DataFetchCoroutine {
    suspend fun fetch(owner: DataOwner, which: Byte): Any? {
        return when (which) {
            0.toByte() -> {
                // Collection keeps going until the flow completes, and only then is Unit returned.
                owner.store.data.collect(AtomicReferenceCollector(owner.ref, 1))
                Unit
            }

            else -> {
                FlowReads.firstValue(owner.store.data)
            }
        }
    }
}
