/*
 * Scopes view event handling to the given view and lifecycle, and borrows its coroutine context
 * from `flow`.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ViewStateCollector(
    @JvmField val view: View,
    @JvmField val lifecycle: ListUtilsLifecycle,
    @JvmField val flow: o32,
) : o32 {
    /**
     * Shared with the continuation built in `collectOnce`.
     */
    @JvmField val pending = AtomicReference<Any?>(null)

    /**
     * Builds the router and task, runs them in a scope, and calls `onScopeFinished` only after
     * `runScoped` returns.
     */
    suspend fun collectOnce(event: ViewEvent) {
        val router = ActionRouter(event, this, 4)
        val task = SuspendTask(this, null, 4)
        CoroutineScopeFactory.runScoped(SuspendTaskContinuation(router, pending, task, null, 21))
        CoroutineUtils.onScopeFinished()
    }

    override fun h(): d32 = flow.h()
}
