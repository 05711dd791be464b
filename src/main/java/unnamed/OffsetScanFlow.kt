/*
 * Lazily yields the running offsets, counted across every source array, of six-int entries whose
 * valueAt lookup is not -1.
 */
package unnamed

class OffsetScanFlow(val source: OffsetSource) {
    suspend fun SequenceScope<Int>.collectOffsets() {
        var scanned = 0

        for (array1 in this@OffsetScanFlow.source.arrays) {
            var i = 0

            // Entries are laid out in groups of six ints
            while (i < array1.size) {
                if (source.valueAt(scanned) != -1) {
                    yield(scanned)
                }

                i += 6
                // The offset continues across arrays. With arrays of size 12 and 6, the checked
                // offsets are 0, 6 and 12.
                scanned += 6
            }
        }
    }
}
