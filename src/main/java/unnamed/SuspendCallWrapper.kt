package unnamed

class SuspendCallWrapper<T>(
    val delegate: CoroutineContext2<T>,
    val context: SelectorSet,
    val caseIndex: Byte,
) : CoroutineContext2<T> {
    override suspend fun invoke(collector: FlowCollector2<T>) {
        // Index 0 selects the first collector mode, every other index the second one.
        val mode: Byte = if (caseIndex.toInt() == 0) 0 else 1
        // Every value the delegate emits reaches the caller's collector through
        // ChoiceSetCollector, which gets the selector set and the mode.
        delegate.invoke(ChoiceSetCollector(collector, context, mode))
    }
}
