/*
 * Dispatches on taskId: 0 always throws IllegalStateException, and any other id runs the worker's
 * doWork and returns its result.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class WorkerTask(private val taskId: Byte, private val worker: CoroutineWorker) {
    suspend fun CoroutineScope.invokeSuspend(): Any? {
        return when (taskId) {
            0.toByte() -> error("Not implemented")
            else -> worker.doWork()
        }
    }
}
