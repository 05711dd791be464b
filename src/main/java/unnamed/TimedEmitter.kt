/*
 * A two-argument suspend lambda that runs one timed call with `delayMillis`. Mode 0 calls `run` on
 * the `DelayTarget`'s action. Mode 1 calls `TimedTarget.update` with a `TimeValue`,
 * `TimeDefaults.spec`, null and flag 12. `invoke` builds a fresh copy through `create` and runs it
 * at once. `started` separates the first pass from a resume.
 */
package unnamed

class TimedEmitter(
    @JvmField val mode: Byte,
    @JvmField val delayMillis: Long,
    completion: a12?,
    @JvmField val source: Any?,
) : pt9(2, completion), iz3 {
    // Set once the lambda has passed its single suspension point.
    @JvmField var started: Boolean = false

    /**
     * The incoming value is dropped; only mode, delay and source carry over, and the source is
     * cast per mode, so a mismatched source throws here.
     */
    override fun create(value: Any?, completion: a12): a12 = when (mode) {
        0.toByte() -> TimedEmitter(0, delayMillis, completion, source as DelayTarget)
        else -> TimedEmitter(1, delayMillis, completion, source as TimedTarget)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0.toByte() -> (create(p1 as o32, p2 as a12) as TimedEmitter).invokeSuspend(zwa.a)
        else -> (create(p1 as o32, p2 as a12) as TimedEmitter).invokeSuspend(zwa.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0.toByte() -> when {
                // A resumed run only checks the result with `rx9.R` and then completes.
                started -> { if (started) rx9.R(result) else { gr0.m("call to 'resume' before 'invoke' with coroutine"); return null } }
                else -> { rx9.R(result); val action = (source as DelayTarget).action; started = true; if (action.run(delayMillis, this) === p32.COROUTINE_SUSPENDED) return p32.COROUTINE_SUSPENDED }
            }
            else -> when {
                started -> { if (started) rx9.R(result) else { gr0.m("call to 'resume' before 'invoke' with coroutine"); return null } }
                else -> { rx9.R(result); val target = source as TimedTarget; val time = TimeValue(delayMillis); val spec = TimeDefaults.spec; started = true; if (TimedTarget.update(target, time, spec, null, this, 12) === p32.COROUTINE_SUSPENDED) return p32.COROUTINE_SUSPENDED }
            }
        }
        // Reached after a resume or when the timed call finishes without suspending.
        return zwa.a
    }
}
