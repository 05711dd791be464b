/*
 * Delegates every Density member to the wrapped value and adds a mutex that lock takes and that
 * cancel or close release, so awaitIdle can wait for either release.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal class MutexDensityWrapper(
    private val delegate: Density
) : Density by delegate, ScopeMarker {

    private val mutex: Mutex = Mutex()
    private var cancelled = false
    private var detached = false

    fun cancel() {
        cancelled = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun close() {
        detached = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun lock() {
        mutex.lock()
        cancelled = false
        detached = false
    }

    /**
     * Skips waiting once cancelled or closed, then reports whether the wait ended through close
     * rather than cancel.
     */
    suspend fun awaitIdle(): Boolean {
        if (!detached && !cancelled) {
            mutex.lock()
            mutex.unlock()
        }
        return detached
    }
}
