/*
 * Wraps a density-aware scope (`scope`) and forwards most unit conversions to it. It also serves
 * as the continuation that finishes a pointer-handling block. `awaitPointerEvent` suspends by
 * storing a wait handle and the requested pass in shared fields, where the delivering side can
 * find and resume it. When the block completes, `resumeWith` unregisters this handler from the
 * scope and hands the result to `completion`. The timeout helpers run a watcher job beside the
 * block and always cancel it when the block ends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.math.max

class PointerEventScope(
  val scope: SizeValue,
  val completion: yb1<Any>
): FlowCollector3, yl2, Continuation<Any> {
  /**
   * Holds only the latest pending wait, because each `awaitPointerEvent` call overwrites it.
   */
  var awaiter: yb1<TouchEvent>? = null
  var awaitPass: CollectState = CollectState.Main

  override val context: CoroutineContext
    get() = EmptyCoroutineContext

  override fun dpToSp(f: Float): Long = scope.dpToSp(f)
  override fun roundSpToPx(l: Long): Int = scope.roundSpToPx(l)
  override fun intToDp(i: Int): Float = scope.intToDp(i)
  override fun spToDp(l: Long): Float = scope.spToDp(l)
  /**
   * Computed here rather than delegated; at density 3, 30 px gives 10 dp, and `dpToPx` below does
   * the reverse multiplication.
   */
  override fun pxToDp(f: Float): Float = f / scope.density()
  override fun roundDpToPx(f: Float): Int = scope.roundDpToPx(f)
  override fun fontScale(): Float = scope.fontScale()
  override fun density(): Float = scope.density()

  suspend fun awaitPointerEvent(
    pass: CollectState
  ): TouchEvent = suspendCoroutineUninterceptedOrReturn { continuation ->
    val awaiting = yb1<TouchEvent>(1, continuation.intercepted())
    awaiting.setUpCancellation()

    this.awaitPass = pass
    awaiter = awaiting

    awaiting.resultOrSuspended()
  }

  // Half of the amount by which the minimum touch target exceeds the node size, per axis
  fun getCenterOffset(): Long {
    val node = scope
    val minimumTouchTargetSize = node.dpSizeToSize(node.requireLayoutNode().touchSettings.minimumTouchTargetSize())
    val size = node.size
    // Width is in the high 32 bits and height in the low 32. With a 48 target and a 40 node this
    // gives (48-40)/2 = 4. A node of 60 gives 0, because `max` clamps it.
    val horizontal = max(0.0f, Float.fromBits((minimumTouchTargetSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
    val vertical = max(0.0f, Float.fromBits((minimumTouchTargetSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
    // The mask keeps the vertical bits inside the low half so they cannot overwrite the horizontal
    // half.
    return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
  }

  fun getBounds(): TouchSettings = scope.requireLayoutNode().touchSettings
  override fun dpSizeToSize(l: Long): Long = scope.dpSizeToSize(l)
  override fun spToPx(l: Long): Float = scope.spToPx(l)
  override fun floatToSp(f: Float): Long = scope.floatToSp(f)
  override fun dpToPx(f: Float): Float = scope.density() * f
  override fun sizeToDpSize(l: Long): Long = scope.sizeToDpSize(l)

  suspend fun awaitWithTimeout(timeMillis: Long, block: suspend PointerEventScope.() -> Any?): Any? {
    if(timeMillis <= 0L) awaiter?.resumeWithException(TimeoutException2(timeMillis))

    val job = launchJob(scope.coroutineScope(), block = TimeoutWatcher(timeMillis, this, null))

    try {
      return block(this)
    } finally {
      // Runs whether the block returns or throws, so a finished block is not later hit by the
      // watcher's timeout.
      job.cancel(CancelTimeout)
    }
  }

  suspend fun awaitWithTimeoutOrNull(timeMillis: Long, block: suspend PointerEventScope.() -> Any?): Any? {
    return try {
        awaitWithTimeout(timeMillis, block)
    } catch (e: TimeoutException2) {
      null
    }
  }

  override fun resumeWith(result: Result<Any>) {
    // `pointerHandlers` is guarded by `scope.lock`. The handler is unregistered before
    // `completion` resumes, so the caller never continues while this handler is still listed.
    synchronized(scope.lock) {
      scope.pointerHandlers.remove(this)
    }

    completion.resumeWith(result)
  }
}
