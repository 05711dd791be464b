/*
 * Runs one of two restricted coroutine bodies against the object given to create, which is kept in
 * collector. Type 0 makes one call, x3a.i with that object and the handler, and returns its
 * result. Type 1 loops: each e(co7.Initial, this) call on the collector yields a bo7, and the k22
 * handler is invoked with the negation of dw8.a on it. The loop ends only by suspending.
 */
package unnamed

// Restricted coroutine lambda; type 1 keeps awaiting events and reports each one to the handler
class StateCollectLambda(
    val handler: Any?,
    continuation: a12?,
    val type: Byte
) : ak8(2, continuation), iz3 {
    var label = false
    var collector: Any? = null

    override fun create(`object`: Any?, continuation: a12): a12 {
        return when (type.toInt()) {
            0 -> {
                // Type 0 casts the handler to co7 and type 1 casts it to k22, matching how each
                // body uses it.
                val flowCollectLambda = StateCollectLambda(handler as co7?, continuation, 0)
                flowCollectLambda.collector = `object`
                flowCollectLambda
            }
            else -> {
                val flowCollectLambda = StateCollectLambda(handler as k22?, continuation, 1)
                flowCollectLambda.collector = `object`
                flowCollectLambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val flowCollectLambda = create(p1, p2 as a12) as StateCollectLambda
        // For type 1, invoke discards invokeSuspend's return and always reports
        // COROUTINE_SUSPENDED, since that body never returns anything else.
        return when (type.toInt()) {
            0 -> flowCollectLambda.invokeSuspend(zwa.a)
            else -> {
                flowCollectLambda.invokeSuspend(zwa.a)
                p32.COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(`object`: Any?): Any? {
        val coroutineSingletons = p32.COROUTINE_SUSPENDED
        when (type.toInt()) {
            0 -> {
                var result: Any? = `object`
                if (this.label) {
                    if (this.label) {
                        rx9.R(`object`)
                    } else {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rx9.R(`object`)
                    val scope = this.collector as sp0?
                    val pass = handler as co7?
                    this.label = true
                    result = x3a.i(scope, pass, this)
                }
                return result
            }
            else -> {
                val scope: sp0?
                var result: Any? = `object`
                // On resume, object is the next bo7 and goes straight to the handler at the top of
                // the loop.
                if (this.label) {
                    if (!this.label) {
                        Logger3.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = this.collector as sp0?
                    rx9.R(`object`)
                } else {
                    rx9.R(`object`)
                    scope = this.collector as sp0?
                    this.label = true
                    result = (scope as wt9).e(co7.Initial, this)
                    if (result === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                do {
                    (handler as k22).invoke(!dw8.a(result as bo7))
                    // collector and label are set again before each call so a resume can find the
                    // scope.
                    this.collector = scope
                    this.label = true
                    result = (scope as wt9).e(co7.Initial, this)
                } while (result !== coroutineSingletons)
                return coroutineSingletons
            }
        }
    }
}
