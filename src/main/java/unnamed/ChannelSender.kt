/*
 * A two-argument suspend lambda that, in mode 0 or 1, forwards `upstream` into the value it was
 * created with. `create` copies the lambda and stores that value in `producer`, and `invoke` runs
 * the copy at once. Mode 0 hands `UpstreamForwarder` to `i44.E` with `xn5.STARTED`. Mode 1 hands
 * `UpstreamRelay` to it with `xn5.CREATED`, then closes the `pu7` afterwards. `started` turns the
 * single `invokeSuspend` into a two-step state machine: first call or resume.
 */
package unnamed

class ChannelSender(
    @JvmField val scope: zn5,
    @JvmField val upstream: ip3,
    completion: a12?,
    @JvmField val mode: Byte,
) : pt9(2, completion), iz3 {
    // Set once the lambda has passed its single suspension point.
    @JvmField var started: Boolean = false
    @JvmField var producer: Any? = null

    /**
     * Each invocation gets its own instance, so `started` and `producer` never leak between runs;
     * any mode other than 0 is rebuilt as mode 1.
     */
    override fun create(value: Any?, completion: a12): a12 = when (mode) {
        0.toByte() -> ChannelSender(scope, upstream, completion, 0).also { it.producer = value }
        else -> ChannelSender(scope, upstream, completion, 1).also { it.producer = value }
    }

    /**
     * `p1` is cast to `nu7` or `pu7` by mode, so a receiver of the wrong type throws
     * `ClassCastException` before any work starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0.toByte() -> (create(p1 as nu7, p2 as a12) as ChannelSender).invokeSuspend(zwa.a)
        else -> (create(p1 as pu7, p2 as a12) as ChannelSender).invokeSuspend(zwa.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                if (started) {
                    if (started) {
                        // On resume, `rx9.R` checks the incoming result and control falls through
                        // to return `zwa.a`.
                        rx9.R(result)
                    } else {
                        gr0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    rx9.R(result)
                    val channel = producer as nu7
                    val block = UpstreamForwarder(upstream, channel, null, 16)
                    started = true
                    // `started` is set before this call, so a suspended run resumes through the
                    // first branch instead of starting a second block.
                    if (i44.E(scope, xn5.STARTED, block, this) === p32.COROUTINE_SUSPENDED) return p32.COROUTINE_SUSPENDED
                }
                return zwa.a
            }
            else -> {
                val channel: pu7
                if (started) {
                    if (!started) {
                        gr0.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    channel = producer as pu7
                    rx9.R(result)
                } else {
                    rx9.R(result)
                    channel = producer as pu7
                    val block = UpstreamRelay(upstream, channel, null, 2)
                    producer = channel
                    started = true
                    if (i44.E(scope, xn5.CREATED, block, this) === p32.COROUTINE_SUSPENDED) return p32.COROUTINE_SUSPENDED
                }
                // Reached both after a resume and when `i44.E` finishes without suspending, so the
                // `pu7` is closed once per completed run.
                channel.close()
                return zwa.a
            }
        }
    }
}
