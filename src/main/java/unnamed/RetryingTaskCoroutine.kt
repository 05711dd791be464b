/*
 * Runs a retry attempt exclusively through the owner's scroll helper at default priority, then
 * commits the owner's requests on success. Every exit clears isRunning and isBusy and closes the
 * requests. Cancellation passes its exception to close, other failures pass null, and every error
 * is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope3.runRetryingTask(
    owner: TaskOwner,
    request: FloatAnimationController,
    listener: TaskListener,
    timeoutMillis: Long,
) {
    val requests = owner.requests
    val context = MainDispatcher.resolve(scopeContext())
    try {
        owner.isRunning = true
        owner.scrollHelper.runExclusive(
            TaskPriority.Default,
            RetryAttempt(request, owner, listener, timeoutMillis, context, null)
        )
        requests.commit()
    } catch (e: CancellationException) {
        owner.isRunning = false
        requests.close(e)
        owner.isBusy = false
        throw e
    }
    catch (e: Throwable) {
        owner.isRunning = false
        requests.close(null)
        owner.isBusy = false
        throw e
    }
    owner.isRunning = false
    requests.close(null)
    owner.isBusy = false
}
