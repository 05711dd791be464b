/*
 * Runs a block while holding the mutex lock, after registering with the mutex a mutator built from
 * the caller's job and priority.
 */
package unnamed

class ExclusiveMutateTask<R>(
    private val priority: MutationPriority,
    private val mutex: ExclusiveMutex,
    private val block: suspend () -> R
) {

    suspend fun run(scope: WorkScope): R {
        val job = scope.context().get(JobKeys.JOB)!! as RunningJob
        val mutator = ExclusiveMutator(priority, job)
        mutex.claim(mutator)
        val lock = mutex.lock
        lock.acquire(null)
        try {
            try {
                return block()
            } finally {
                // Runs even if the block throws, and the lock is released only after this
                // slot-clearing step.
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
