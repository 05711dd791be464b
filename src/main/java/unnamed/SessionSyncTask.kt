/*
 * Runs one of three routines chosen by the action byte and hands each one the scope and state;
 * every value other than 0 and 1 takes the last branch.
 */
package unnamed

class SessionSyncTask(
    private val scope: CoroutineSyncScope,
    private val state: SyncState,
    private val action: Byte,
) {
    /**
     * Suspends until the chosen routine returns; the default branch passes four tasks together to
     * AwaitPointerUp.awaitAll.
     */
    suspend fun run() {
        when (action) {
            0.toByte() -> CoroutineScopeFactory.runSettings(SettingsLambda(scope, state, null, 15.toByte()))
            1.toByte() -> SharedUtils.runWithContext(scope, CollectSuspendLambda(state, null))
            else -> AwaitPointerUp.awaitAll(
                scope,
                DispatchFunction2(state, 0.toByte()),
                StoreSupplier(state, 0.toByte()),
                StoreSupplier(state, 1.toByte()),
                ComposeLambda(state, 18.toByte())
            )
        }
    }
}
