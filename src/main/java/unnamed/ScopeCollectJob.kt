/*
 * Coroutine step that, once started in a CoroutineScope, wraps that scope and the target
 * RunnerState in a block and passes it to the BlockRunner source. Kind 0 goes through
 * BlockRunners.runWith with a RunnerBlock. Any other kind requires source to be a
 * DefaultBlockRunner and calls runBlock with a DirectRunnerBlock. create stores the scope in item.
 * started records that the single suspending call was made, so a resume only rethrows a failure
 * and returns Unit.
 */
package unnamed

class ScopeCollectJob(
    @JvmField val source: BlockRunner,
    @JvmField val target: RunnerState,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var started = false

    /**
     * Holds the scope handed to create. invokeSuspend casts it to CoroutineScope, so it must be
     * set before the first step.
     */
    @JvmField
    var item: Any? = null

    override fun create(value: Any?, completion: Continuation): Continuation = when (kind.toInt()) {
        0 -> ScopeCollectJob(source, target, completion, 0).also { it.item = value }
        else -> ScopeCollectJob(source, target, completion, 1).also { it.item = value }
    }

    /**
     * Each call builds a fresh job through create, so this instance only acts as a template.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation) as ScopeCollectJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var unit: Any? = Unit
        val target = this.target
        val source = this.source
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = item as CoroutineScope
                    val block = RunnerBlock(scope, target, null)
                    this.started = true
                    if (BlockRunners.runWith(source, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = item as CoroutineScope
                    val block = DirectRunnerBlock(scope, target, null)
                    this.started = true
                    // A source of any other BlockRunner type fails here with a ClassCastException.
                    if ((source as DefaultBlockRunner).runBlock(block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
