/*
 * Coroutine step that rebuilds an item list and hands it to the repository's runner. It starts
 * from the repository state flow's value, or from repository.items() when that is null. It then
 * adds the filter's items for kind 0 and removes them for kind 1. The filter must be a
 * ListFilterSource, or the cast fails.
 */
package unnamed

class ListRefreshJob(
    @JvmField val repository: ItemRepository,
    @JvmField val filter: FilterSource,
    completion: Continuation?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    /**
     * The kind is carried over, and the scope value is ignored.
     */
    override fun create(value: Any?, completion: Continuation): Continuation = when (kind.toInt()) {
        0 -> ListRefreshJob(repository, filter, completion, 0)
        else -> ListRefreshJob(repository, filter, completion, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation) as ListRefreshJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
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
            val value = repository.state.flow.value as List<*>?
            val current = value ?: repository.items()
            val runner = repository.runner
            val data = if (kind == 0.toByte()) {
                CollectionsUtil.plus(current, (filter as ListFilterSource).items())
            } else {
                CollectionsUtil.minus(current, (filter as ListFilterSource).items())
            }
            // Set before running, so a resume after runner.run suspends only rethrows a failure
            // and returns Unit.
            this.started = true
            if (runner.run(data, this) === suspended) {
                unit = suspended
            }
        }
        return unit
    }
}
