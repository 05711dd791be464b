/*
 * Walks the operations in order. Each `Send` or `SendAndClose` passes the sink and that item's
 * zero-based position to `record` or `recordFinal`, and `Pass` does nothing.
 */
package unnamed

class EnumDispatchCoroutine(private val items: Array<ListOperation>, private val channel: CrashReporter, private val sink: SuspendingHandler) {
    suspend fun run() {
        var i = 0
        for (item in items) {
            i++
            when (item) {
                ListOperation.Pass -> { /* pass */ }
                ListOperation.Send -> channel.record(sink, i - 1)
                ListOperation.SendAndClose -> channel.recordFinal(sink, i - 1)
                else -> Unreachable.throwUnsupported()
            }
        }
    }
}
