/*
 * Collects source into a StateMachineSuspend around the collector, whose number is chosen by kind:
 * 0 gives 2, 1 gives 4, any other gives 20.
 */
package unnamed

class StepperCollector(
    val source: ArticleSource,
    val kind: Byte
) : CoroutineContext2 {
    override suspend fun collect(collector: FlowCollector2) {
        when (kind.toInt()) {
            0 -> source.collect(StateMachineSuspend(collector, 2))
            1 -> source.collect(StateMachineSuspend(collector, 4))
            else -> source.collect(StateMachineSuspend(collector, 20))
        }
    }
}
