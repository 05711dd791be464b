/*
 * Wraps another ByteChannel and pulls its bytes into a local buffer on every read, tracking how
 * many bytes the caller has consumed. Closing and failure go straight to the delegate.
 */
package unnamed

internal class RateLimitedSource(
    val delegate: ByteChannel
) : ByteChannel {
    // Bytes held in the local buffer at the last sync and bytes consumed from it so far.
    @JvmField
    var bufferedBytes: Long = 0

    @JvmField
    var consumedBytes: Long = 0

    @JvmField
    val buffer = ByteBuffer3()

    override fun closeWith(cause: Throwable?) {
        delegate.closeWith(cause)
    }

    override fun getFailure(): Throwable? = delegate.getFailure()

    fun pullFromDelegate() {
        // Consumption is settled before the transfer, so newly moved bytes are not counted as
        // consumed.
        updateConsumed()
        val source = delegate.getBuffer()
        val moved = buffer.transferFrom(source)
        bufferedBytes += moved
    }

    fun updateConsumed() {
        val size = buffer.size
        // Bytes that left the buffer since the last sync count as consumed. With 100 buffered and
        // 40 left, 60 are added.
        consumedBytes = bufferedBytes - size + consumedBytes
        bufferedBytes = size
    }

    override fun getBuffer(): ByteBuffer3 {
        pullFromDelegate()
        return buffer
    }

    override suspend fun awaitBytes(min: Int): Boolean {
        pullFromDelegate()
        if (buffer.size >= min) {
            return true
        }
        if (delegate.awaitBytes(min)) {
            pullFromDelegate()
            return true
        }
        return false
    }

    /**
     * Done only when the local buffer is empty and the delegate is done.
     */
    override fun isDone(): Boolean = buffer.isExhausted() && delegate.isDone()
}
