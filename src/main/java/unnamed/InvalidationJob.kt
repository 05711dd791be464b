package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

class InvalidationJob(
    private val database: Database,
    private val inTransaction: Boolean,
    private val tableNames: Array<out String>
) {
    // Clears the tables, then checkpoints and vacuums the database unless the
    // connection is still inside a transaction.
    suspend fun run(connection: DatabaseConnection) {
        // The tracker is synced only when no outer transaction is open.
        if (!connection.inTransaction()) {
            database.invalidationTracker.sync()
        }
        connection.withTransaction(TransactionType.IMMEDIATE) {
            clearTables(inTransaction, tableNames)
        }
        // Inside an outer transaction the clear is not committed yet, and SQLite rejects VACUUM
        // there.
        if (connection.inTransaction()) {
            return
        }
        // FULL copies the whole WAL into the main file before VACUUM rebuilds it.
        connection.execSql("PRAGMA wal_checkpoint(FULL)")
        connection.execSql("VACUUM")
        val tracker = database.invalidationTracker
        // Refreshing afterwards lets observers see the cleared tables.
        tracker.refresher.refreshAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
    }
}

// Animates the progress to 1, optionally restarting from 0, and always clears the running flag.
internal fun ProgressAnimationState.animateProgress(
    restart: Boolean,
    animationSpec: AnimationSpec<Float>,
    onUpdate: (Float) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    try {
        if (restart) {
            progress.snapTo(0f)
        }
        progress.animateTo(1f, animationSpec) {
            onUpdate(value)
        }
    } finally {
        // Also runs on cancellation, so an interrupted animation still resets the flag.
        isAnimating.value = false
    }
}
