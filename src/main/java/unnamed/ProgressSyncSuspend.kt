/*
 * Starts a sync job with finalMark's packed value, suspends until the marker reports idle, and
 * then starts a settings job with the value awaitIdle returns.
 */
package unnamed

class ProgressSyncSuspend(
    private val scope: CoroutineScope3,
    private val source: FlowSource,
    private val owner: OwnerState,
) {
    suspend operator fun invoke(
        marker: ScopeMarker,
        finalMark: TimeValue,
    ) {
        MiscUtils.launchIn(scope, null, null, SyncBlock(source, finalMark.packedValue, owner, null, 3), 3)
        // The marker must be a MutexDensityWrapper, or the cast throws before the second job
        // starts.
        val stopwatch = (marker as MutexDensityWrapper).awaitIdle()
        MiscUtils.launchIn(scope, null, null, SettingsCoroutine(source, stopwatch, owner, null), 3)
    }
}
