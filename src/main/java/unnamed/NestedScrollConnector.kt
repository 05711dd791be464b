/*
 * Routes fling velocities through two optional BoundNode links. onPreFling uses the primary node's
 * parent and falls back to the secondary node, while onPostFling consults only that parent. Any
 * missing link yields PackedVelocity(0).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollConnector {

    var primary: BoundNode? = null
    var secondary: BoundNode? = null

    var scope: CoroutineScope? = null

    var scopeProvider: () -> Any? = ChainCallback(this, 22)

    fun requireNestedScope(): CoroutineScope? {
        // Reads through scopeProvider, not the scope field, so reassigning the provider changes
        // the result.
        val currentScope = scopeProvider.invoke() as CoroutineScope?
        return if (currentScope != null) {
            currentScope
        } else {
            Logger3.fail("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            null
        }
    }

    suspend fun onPreFling(data: Long, receiver: Long): PackedVelocity {
        // Without a parent node the fling goes to the secondary node instead.
        val velocity = if (primary?.parentNode() == null) {
            secondary?.onPreFling(data, receiver)
        } else {
            primary?.parentNode()?.onPreFling(data, receiver)
        }
        return PackedVelocity(velocity?.value ?: 0L)
    }

    suspend fun onPostFling(data: Long): PackedVelocity {
        // The elvis return exits with zero when primary, its parent or the result is null.
        return PackedVelocity(primary?.parentNode()?.onPostFling(data)?.value ?: return PackedVelocity(0L))
    }
}
