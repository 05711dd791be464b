/*
 * Runs a block under the mutex lock after claiming the mutex's current slot for a new mutator,
 * cancelling the job of the mutator it displaces; a lower-priority claim is refused instead.
 */
package unnamed

import java.util.concurrent.CancellationException

class PriorityMutateTask<R>(
    private val priority: MutationPriority,
    private val mutex: PriorityMutex,
    private val block: suspend () -> R
) {

    suspend fun run(scope: WorkScope): R {
        val job = scope.context().get(JobKeys.JOB)!! as RunningJob
        val mutator = PriorityMutator(priority, job)
        val current = mutex.current
        claim@ while (true) {
            val previous = current.get() as PriorityMutator?
            if (previous != null && mutator.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // retry the swap while the slot still holds the mutator read above
            do {
                if (current.compareAndSet(previous, mutator)) {
                    if (previous != null) {
                        previous.job.cancel()
                    }
                    break@claim
                }
            } while (current.get() === previous)
        }
        val lock = mutex.lock
        lock.acquire(null)
        try {
            try {
                return block()
            } finally {
                val slot = mutex.current
                // clear the slot unless another mutator has already replaced this one
                while (!slot.compareAndSet(mutator, null) && slot.get() === mutator) {
                }
            }
        } finally {
            lock.release(null)
        }
    }
}
