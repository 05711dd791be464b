package unnamed

class LongBitsEmitter(private val source: BitSource) {
    // Set bits of lowBits map to base + index, set bits of highBits to base + 64 + index
    fun emitBits(): Sequence<Long> = sequence {
        // Explicit longs come first, in list order, and then the bit-derived values in ascending
        // order.
        source.longs?.let { list ->
            for (value in list) {
                yield(value)
            }
        }

        // For example, base 10 with lowBits 0b101 yields 10 and 12.
        if (source.lowBits != 0L) {
            for (i in 0 until 64) {
                if ((source.lowBits and (1L shl i)) != 0L) {
                    yield(source.base + i)
                }
            }
        }

        if (source.highBits != 0L) {
            for (j in 0 until 64) {
                if ((source.highBits and (1L shl j)) != 0L) {
                    yield(source.base + j + 64L)
                }
            }
        }
    }
}
