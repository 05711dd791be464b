package unnamed

// Runs the block in an immediate transaction; outside of a nested transaction the
// invalidation tracker is synced before and refreshed after.
suspend fun InvalidationObserverJob(
        mode: Byte,
        handler: SuspendingHandler,
        database: AppDatabase2,
        block: Callback): Any? {
    val type = TransactionType.IMMEDIATE
    if (!handler.inTransaction()) {
        database.invalidationTracker.sync()
    }
    val result = handler.invoke(type, TransactionBlock(null, block, mode))
    // Checked again after the block, so only the outermost call schedules the refresh and nested
    // calls leave it to their enclosing transaction.
    if (!handler.inTransaction()) {
        val invalidationTracker = database.invalidationTracker
        invalidationTracker.implementation.refreshInvalidationAsync(
            invalidationTracker.onRefreshScheduled, invalidationTracker.onRefreshCompleted)
    }
    return result
}
