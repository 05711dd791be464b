/*
 * Compose frame clock that serves withFrameNanos from one of three sources chosen by the
 * constructor, which stores a kind tag, a target and a helper. A Choreographer either shares a
 * UiDispatcher's pending frame callback or gets its own posted callback. A FrameScheduler receives
 * queued requests carrying the continuation and the frame block. A wrapped clock is asked for a
 * frame only once a FrameLatch lets waiters through. Each path suspends cancellably and undoes its
 * registration on cancellation.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [MonotonicFrameClock] that takes its frames from a [Choreographer] (kind 0), from a
 * [FrameScheduler] (kind 1) or from another clock once a [FrameLatch] is open (kind 2).
 */
class MonotonicFrameAwaiter : MonotonicFrameClock {
    /**
     * 0, 1 or 2. withFrameNanos casts target and helper back to the types that match this tag, so
     * each constructor sets all three fields together.
     */
    private val kind: Byte
    private val target: Any
    private val helper: Any

    constructor(clock: MonotonicFrameClock) {
        kind = 2
        target = clock
        helper = FrameLatch(6)
    }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        kind = 0
        target = choreographer
        helper = dispatcher
    }

    constructor(scheduler: FrameScheduler) {
        kind = 1
        target = scheduler
        helper = FrameRequestQueue(2)
    }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        when (kind.toInt()) {
            0 -> {
                val dispatcher = helper as UiDispatcher
                return suspendCancellableCoroutine { cont ->
                    val callback = FrameCallbackResumer(cont, this, onFrame)
                    // Sharing applies only when both refer to the same Choreographer instance.
                    // frameScheduled ensures a single dispatchCallback is posted, however many
                    // awaiters join before the frame.
                    if (dispatcher.choreographer == target as Choreographer) {
                        // Share the dispatcher's single frame callback instead of posting a new one
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                            }
                        }
                        cont.invokeOnCancellation {
                            synchronized(dispatcher.lock) {
                                dispatcher.frameCallbacks.remove(callback)
                            }
                        }
                    } else {
                        (target as Choreographer).postFrameCallback(callback)
                        // Without this removal, a cancelled awaiter would still be called on the
                        // next frame.
                        cont.invokeOnCancellation { (target as Choreographer).removeFrameCallback(callback) }
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine { cont ->
                    val queue = helper as FrameRequestQueue
                    val request = FrameRequest()
                    request.continuation = cont
                    request.onFrame = onFrame
                    val handle = queue.enqueue(request, target as FrameScheduler)
                    // Cancellation is forwarded to the handle that enqueue returned.
                    cont.invokeOnCancellation { handle.cancel() }
                }
            }
            else -> {
                val latch = helper as FrameLatch
                // The open flag is read under the latch's lock, the same lock that guards the
                // awaiters list.
                val isOpen = synchronized(latch.lock) { latch.isOpen }
                // Wait until the latch opens before asking the wrapped clock for a frame
                if (!isOpen) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(latch.lock) {
                            latch.awaiters.add(cont)
                        }
                        cont.invokeOnCancellation {
                            synchronized(latch.lock) {
                                latch.awaiters.remove(cont)
                            }
                        }
                    }
                }
                // Reached at once when the latch is open, or after this waiter is resumed; the
                // frame itself always comes from the wrapped clock.
                return (target as MonotonicFrameClock).withFrameNanos(onFrame)
            }
        }
    }
}
