/*
 * Runs the block on a StateWrapper of the flow and scope context.
 */
package unnamed

class FlowStarter<T>(
    private val block: suspend StateWrapper<T, UiState<out Any>>.() -> Unit,
    private val flow: FlowSource<T>,
) {
    suspend fun ExecutionScope.start() {
        block(StateWrapper(flow, scopeContext))
    }
}
