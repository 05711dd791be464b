/*
 * Watches pointer events in a loop and, for the matched events, either launches a coroutine on the
 * given scope or resets the transform.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlaybackStateCollector(private val scope: CoroutineScope, private val transform: Transform) {
    // Reacts to event types 4 and 5 of pointers whose type is 2
    suspend fun collect(pointerScope: PointerEventScope) {
        // The loop has no exit condition, so collect ends only by an exception such as
        // cancellation.
        while (true) {
            val it = pointerScope.awaitPointerEvent(CollectState.Main)
            if (it.changes[0].pointerType == 2) {
                when (it.type) {
                    4 -> scope.launch(block = DispatcherCoroutine(transform, null, 2))
                    5 -> transform.reset()
                }
            }
        }
    }
}
