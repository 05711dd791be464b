/*
 * Runs one of four suspend jobs picked by classId. Each job casts the untyped target, input and
 * output to the types it expects, so a classId paired with the wrong arguments fails with a
 * ClassCastException.
 */
package unnamed

/**
 * Suspend blocks that collect flows, selected by [classId].
 */
class LifecycleCollector(
    private val target: Any,
    private val input: Any,
    private val output: Any,
    private val classId: Byte,
) {

    suspend fun collect() {
        when (classId.toInt()) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as suspend (MutexDensityWrapper, Long) -> Unit
                val flow = input as MutexDensityWrapper
                val position = (output as Job2).value
                block(flow, position)
            }
            2 -> {
                val lifecycle = (target as LifecycleAwareScope).lifecycle
                val collector = CoroutineDispatchListSwap(
                    input as LayoutOrchestrator,
                    output as StartedStateObserver,
                    null,
                    6
                )
                // Kinds 2 and 0 build the same collector type from different source and observer
                // types. They also differ in the lifecycle state given to repeatOnState: STARTED
                // here and RESUMED below.
                DateTimeFormatHelper.repeatOnState(lifecycle, LifecycleState.STARTED, collector)
            }
            0 -> {
                val lifecycle = (target as MainActivity2).lifecycle
                val collector = CoroutineDispatchListSwap(
                    input as ResumedStateSource,
                    output as ResumedStateObserver,
                    null,
                    0
                )
                DateTimeFormatHelper.repeatOnState(lifecycle, LifecycleState.RESUMED, collector)
            }
            else -> {
                val context = input as ActionContext
                val group = target as ItemGroup
                // Flows of all resolvers that accept the current context, combined into one
                val flows = group.actions
                    .filter { (it as ActionResolver).accepts(context) }
                    .map { (it as ActionResolver).resolve(context.payload) }
                // If no resolver accepts the context, CombinedFlow receives an empty array.
                val combined = FlowOps.wrap(CombinedFlow(flows.toList().toTypedArray(), 3))
                combined.collect(ResolvedCollector(output as ActionSink, context, 28))
            }
        }
    }
}
