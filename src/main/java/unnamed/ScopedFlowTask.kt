/*
 * Runs pointer or view-tree work picked by kind on a single subject. Kind 0 records the first down
 * pointer in a PointerTracker, then follows a pressed pointer, preferring the one already tracked,
 * until none stays pressed, and finally sets the id to -1. Any other kind waits for a down and an
 * up and calls the PressHandler only when the up is non-null. yieldChildren yields the subject
 * view, then its descendants.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ScopedFlowTask(private val kind: Byte, private val subject: Any?) {
    // yields the view itself, followed by all of its descendants
    suspend fun SequenceScope<Any?>.yieldChildren() {
        val view = subject as View
        yield(view)
        if (view is ViewGroup) {
            yieldAll(ViewTreeIterator(ViewChildren(view, 8)))
        }
    }

    suspend fun invoke(scope: PointerScope) = when (kind.toInt()) {
        0 -> {
            val context = (subject as PointerTracker)
            val o = PointerInputUtils.awaitFirstDown(scope, 2)
            context.pointerId = o.id
            context.pointerPosition = o.position
            // follow a pressed pointer until every pointer has been released
            while (true) {
                val f =
                    scope.awaitPointerEvent().changes.filter(Job2::pressed)
                // Keeps the same pointer while it stays pressed, otherwise switches to the first
                // pressed one.
                val o2 = f.firstOrNull { AppUiHelpers.isSameLongValue(it.id, context.pointerId) }
                    ?: CollectionsUtil.firstOrNull(f)
                if (o2 != null) {
                    context.pointerId = o2.id
                    context.pointerPosition = o2.position
                }
                // Once nothing is pressed the last position is left unchanged.
                if (f.isEmpty()) break
            }
            context.pointerId = -1L
        }

        else -> {
            PointerInputUtils.awaitFirstDown(scope, 1)
            if (PointerInputUtils.waitForUp(scope, CollectState.Initial) != null) {
                (subject as PressHandler).invoke()
            }
        }
    }
}
