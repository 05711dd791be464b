/*
 * Handles a cancellation signal according to classId. Kind 0 cancels the target JobHandle. Any
 * other kind emits CANCELLED to the provider's callback and then finishes it with CANCELLED, doing
 * nothing when the target or callback is null.
 */
package unnamed

import android.os.CancellationSignal

class CancelListener(
    private val target: Any?,
    private val classId: Byte,
) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        when (classId.toInt()) {
            0 -> (target as JobHandle).cancel()
            else -> {
                val curViewportControllerState = target as CalledFromWrongExceptionProvider?
                if (curViewportControllerState != null) {
                    curViewportControllerState.callback?.emit(SessionEvents.CANCELLED)
                    curViewportControllerState.callback?.finish(SessionEvents.CANCELLED)
                }
            }
        }
    }
}
