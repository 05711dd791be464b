/*
 * Waits timeoutMillis in total, since the two delays add up to it. It then fails the scope's
 * pending continuation with a TimeoutException2, if one is still held.
 */
package unnamed

import kotlinx.coroutines.delay

class TimeoutCheck(private val timeoutMillis: Long, private val scope: wt9
    ) {
    suspend fun execute() {
        delay(timeoutMillis - 8L)
        delay(8L)

        val continuation = scope.c
        if (continuation != null) {
            val exception = TimeoutException2(timeoutMillis)
            continuation.resumeWith(Result.failure(exception))
        }
    }
}
