/*
 * Suspends for a millisecond count given as any Number and then returns Unit, as a two-argument
 * suspend lambda.
 */
package unnamed

class DelayLambda(
    arity: Int,
    completion: ContinuationHandle?
) : SuspendLambda(arity, completion), FunctionOf2 {
    @JvmField
    var phase: Boolean = false

    /**
     * The millisecond count; create truncates it through toLong, so 2.9 becomes 2.
     */
    @JvmField
    var input: Long = 0

    override fun invokeSuspend(result: Any?): Any? {
        val input = this.input
        val resumed = phase
        if (resumed) {
            if (!resumed) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            this.input = input
            phase = true
            // phase is set first, so the resume after a suspension only checks the result and
            // returns Unit.
            val outcome = SharedUtils.delayFor(input, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        val delayLambda = DelayLambda(2, completion)
        delayLambda.input = (value as Number).toLong()
        return delayLambda
    }

    /**
     * p1 is converted here and again in create, which keeps the resulting Long.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val millis = (p1 as Number).toLong()
        return (create(millis, p2 as ContinuationHandle?) as DelayLambda).invokeSuspend(UnitValue.INSTANCE)
    }
}
