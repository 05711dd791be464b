/*
 * Forwards to the wrapped source: run resets it only when inactive, and the other two methods stop
 * it with a fixed dispatcher.
 */
package unnamed

internal class DispatcherCoroutine(
    private val source: Transform,
) {
    suspend fun run(active: Boolean) {
        if (!active) {
            source.reset()
        }
    }

    suspend fun runDefault() {
        source.stop(Dispatchers2.Default)
    }

    suspend fun runUserInput() {
        source.stop(Dispatchers2.UserInput)
    }
}
