/*
 * Runs one small suspending query chosen by caseIndex, each with one suspension point. Case 0 runs
 * a TrackerCoroutine in the context from the tracker's storage config and returns Unit. Cases 1
 * and 2 await the first preferences flag and map it to "yes" or "no". Case 3 returns the first
 * value of the preferences value flow, and any other index returns the first value of the storage
 * data flow. The called flag records that the suspending call was made, so the resumed
 * invokeSuspend takes its value from result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PermissionCheckCoroutine(
    @JvmField val tracker: AnalyticsTracker3,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField
    var called: Boolean = false

    /**
     * Copies tracker and caseIndex into a new instance; the scope passed as value is dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return PermissionCheckCoroutine(tracker, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PermissionCheckCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (caseIndex.toInt()) {
            0 -> {
                if (called) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val context = tracker.storage.config.context
                    val block = TrackerCoroutine(tracker, null, 16)
                    called = true
                    if (CoroutineContexts.runWith(context, block, this) === suspended) return suspended
                }
                Unit
            }

            1, 2 -> {
                val value: Any?
                if (called) {
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = tracker.preferences.flagFlow()
                    called = true
                    value = PaywallUtils.awaitFirst(flow, this)
                    if (value === suspended) return suspended
                }
                // The awaited value is cast to Boolean, so a null or non-Boolean value throws
                // here.
                if (value as Boolean) "yes" else "no"
            }

            3 -> {
                if (called) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = tracker.preferences.valueFlow()
                    called = true
                    // The awaited value, or the suspended marker, is returned directly as the case
                    // result, so resumption needs no further step.
                    PaywallUtils.awaitFirst(flow, this)
                }
            }

            else -> {
                if (called) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = tracker.storage.dataFlow()
                    called = true
                    PaywallUtils.awaitFirst(flow, this)
                }
            }
        }
    }
}
