package unnamed

import kotlinx.coroutines.Job

/**
 * Cancels its job once the owner reports being destroyed.
 */
class JobCancelObserver(
    val owner: LifecycleStateHolder,
    val job: Job
) : LifecycleObserver2 {

    /**
     * Cancels the job when the observed owner is destroyed.
     *
     * @param lifecycleOwner owner of the event.
     */
    override fun onDestroy(lifecycleOwner: LifecycleHost) {
        job.cancel()
    }
}
