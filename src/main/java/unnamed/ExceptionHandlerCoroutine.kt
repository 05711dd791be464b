/*
 * Coroutine behind a three-argument function: invoke builds a fresh instance with the same
 * handlers and mode, stores the collector and throwable in it, and runs it. The first run unwraps
 * the throwable with u4b.D and passes it with the collector to sd4.a.
 */
package unnamed

class ExceptionHandlerCoroutine(
    @JvmField val handlers: List<*>?,
    completion: a12<Any?>?,
    @JvmField val mode: Byte
) : pt9(3, completion), kz3<Any?, Any?, Any?, Any?> {

    @JvmField
    var failure: Throwable? = null

    @JvmField
    var started: Boolean = false

    @JvmField
    var collector: vf4<Any?>? = null

    @JvmField
    var cause: Throwable? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flowCollector = p1 as vf4<Any?>?
        val error = p2 as Throwable?
        val completion = p3 as a12<Any?>?
        val co = when (mode) {
            0.toByte() -> ExceptionHandlerCoroutine(handlers, completion, 0)
            else -> ExceptionHandlerCoroutine(handlers, completion, 1)
        }
        co.collector = flowCollector
        co.cause = error
        return co.invokeSuspend(zwa.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val flowCollector = this.collector
        val error = this.cause
        var outcome: Any? = p32.COROUTINE_SUSPENDED
        if (this.started) {
            outcome = this.failure
            rx9.R(result)
        } else {
            rx9.R(result)
            val unwrapped = u4b.D(error)
            // The values are kept only in locals from here on, so started and failure are all that
            // outlive a suspension, and a resume returns failure.
            this.collector = null
            this.cause = null
            this.failure = unwrapped
            this.started = true
            if (sd4.a(handlers, unwrapped, flowCollector, this) === outcome) {
                return outcome
            }
            if (zwa.a !== outcome) {
                outcome = unwrapped
            }
        }
        return outcome
    }
}
