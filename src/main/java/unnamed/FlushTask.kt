/*
 * Runs one of two flush paths for an EventFlushManager. Mode 0 calls flushEvents directly. Any
 * other mode runs an ObserverUnlockCoroutine through MiscUtils.runSuspending on the shared
 * dispatcher.
 */
package unnamed

class FlushTask(private val owner: EventFlushManager,
    private val mode: Byte
) {
    suspend fun execute() {
        when (mode) {
            0.toByte() -> owner.flushEvents()
            else -> {
                val defaultType = Defaults2.defaultType
                val dispatcher = DispatcherHolder.dispatcher
                val block = ObserverUnlockCoroutine(owner, null, 1)
                MiscUtils.runSuspending(dispatcher, block)
            }
        }
    }
}
