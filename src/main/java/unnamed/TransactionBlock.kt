/*
 * Wraps a block: runInScope always invokes it, while runInTransaction invokes it only when
 * scope.h() holds a TransactionElementKey element, and otherwise logs and returns null.
 */
package unnamed

class TransactionBlock<T>(private val block: Callback<T>) {

    suspend fun runInScope(scope: BlockReceiver): T? {
        return block()
    }

    suspend fun runInTransaction(scope: o32): T? {
        return if (scope.h().get(TransactionElementKey) != null) {
            block()
        } else {
            Logger3.logError("Expected a TransactionElement in the CoroutineContext but none was found.")
            null
        }
    }
}
