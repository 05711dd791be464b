package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException

/**
 * Handles a single drag gesture that starts with a long press.
 *
 * @property startIndex receives the current index when the drag starts.
 * @property currentIndex the index that is current when the drag starts.
 * @property onDragEnd called when the pointer is lifted after the drag.
 * @property onDragCancel called when the drag is cancelled.
 * @property onDrag called for each drag event.
 */
class SyncRetryJob(
    private val startIndex: Ref.IntRef,
    private val currentIndex: State<Number>,
    private val onDragEnd: () -> Unit,
    private val onDragCancel: () -> Unit,
    private val onDrag: (PointerInputChange) -> Unit,
) {
    /**
     * Waits for a press that is held long enough and then follows the drag.
     *
     * This method:
     * 1. Waits for the first down event and for the long press on that pointer.
     * 2. Stores the current index as start index.
     * 3. Follows the drag; on release it consumes the up changes and ends the drag, else cancels it.
     * 4. Cancels the drag if the coroutine is cancelled.
     */
    suspend fun run(scope: AwaitPointerEventScope) {
        try {
            // requireUnconsumed = false lets a press start the gesture even when another handler
            // has already consumed its down event.
            val down = scope.awaitFirstDown(requireUnconsumed = false)
            // Null means the pointer was lifted or the press was cancelled before the long press
            // completed; neither callback is called then.
            val longPress = scope.awaitLongPressOrCancellation(down.id) ?: return

            startIndex.element = currentIndex.value.toInt()

            if (scope.drag(longPress.id, onDrag)) {
                // A true result from drag means the pointer went up. Consuming the up changes
                // marks the release as handled for other pointer handlers.
                val changes = scope.currentEvent.changes
                for (index in changes.indices) {
                    val change = changes[index]
                    if (change.changedToUp()) {
                        change.consume()
                    }
                }
                onDragEnd()
            } else {
                onDragCancel()
            }
        } catch (e: CancellationException) {
            // A cancelled coroutine still reports a cancelled drag, then rethrows so the
            // cancellation is not swallowed.
            onDragCancel()
            throw e
        }
    }
}
