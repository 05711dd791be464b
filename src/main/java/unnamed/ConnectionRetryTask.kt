/*
 * Runs one retry step on the owner's client: step 0 awaits the retry policy, and any other step
 * reconnects.
 */
package unnamed

class ConnectionRetryTask(
    private val step: Byte,
    private val owner: RetryOwner
) {
    suspend fun run() {
        owner.client.run {
            when(step) {
                0.toByte() -> retryPolicy.awaitRetry()
                else -> reconnector.reconnect()
            }
        }
    }
}
