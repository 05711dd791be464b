/*
 * Helpers for EventFlushManager: one releases its mutex, the other adds it as a lifecycle
 * observer.
 */
package unnamed

fun unlockEventFlushMutex(manager: EventFlushManager) {
    manager.mutex.unlock()
}

fun observeEventFlushLifecycle(manager: EventFlushManager) {
    val lifecycleOwner = manager.lifecycleOwner
    lifecycleOwner.lifecycle.a(manager)
    // If the state is already RESUMED or later, onLifecycleResumed runs at once.
    if (lifecycleOwner.lifecycle.b().compareTo(xn5.RESUMED) >= 0) {
        manager.onLifecycleResumed(lifecycleOwner)
    }
}
