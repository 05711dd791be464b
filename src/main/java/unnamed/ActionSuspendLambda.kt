/*
 * Suspend helpers that check a flag or an active item state, call isStarted, and run a scope's
 * work in its context unless the scope is closed.
 */
package unnamed

suspend fun actionSuspendLambdaCheck(flag: Boolean, state: ItemState): Boolean {
    return flag || state is ActiveItemState
}

suspend fun actionSuspendLambda(input: PrefsRepository) {
    input.isStarted()
}

suspend fun actionSuspendLambdaClose(scope: ScopeHolder): Any? {
    if (scope.closed.get()) {
        throw IllegalStateException("This scope has already been closed.")
    }
    return runInContext(scope.context) { scope.runInScope() }
}
