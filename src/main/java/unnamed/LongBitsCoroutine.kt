package unnamed

class LongBitsCoroutine(private val bitSet: BitSetHolder, private val indexHolder: IndexHolder) {
    suspend fun run(action: BitSink) {
        val holder = bitSet.table
        val links = holder.links
        var index = holder.head
        // Each link word keeps the next entry's index in bits 31..61; Int.MAX_VALUE ends the chain
        while (index != Int.MAX_VALUE) {
            // The next index is read before the action runs, so changes the action makes to the
            // current link do not redirect the walk.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            // Exposes the index of the value being yielded while the action runs.
            indexHolder.index = index
            action.yieldValue(bitSet.table.values[index])
            index = next
        }
    }
}
