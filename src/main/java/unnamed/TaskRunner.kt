package unnamed

import kotlinx.coroutines.coroutineScope

abstract class TaskRunner(
    val scope: NestedScrollHelper,
    val block: Function2<Any?, Any?, Any?>,
    var callback: Density
) {
    var running: Boolean = false
    val mutex: WebSocketClient = WebSocketClient(14.toByte())

    companion object {
        @JvmStatic
        fun dispatchListeners(list: ListenerGroup) {
            val listeners = list.listeners
            val size = listeners.size
            // Size is read once, so listeners added during dispatch are not visited.
            for (i in 0 until size) {
                (listeners[i] as Listener).dispatch()
            }
        }
    }

    // The flag stays set while the action runs; it is not reset if the action throws.
    suspend fun execute(action: suspend TaskRunner.() -> Unit) {
        running = true
        // coroutineScope waits for every child launched by the action before the flag is cleared.
        coroutineScope {
            action(this@TaskRunner)
        }
        running = false
    }
}
