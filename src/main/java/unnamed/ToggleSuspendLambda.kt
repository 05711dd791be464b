/*
 * One helper collects a boolean flow in the view model's scope. The other launches a job on the
 * loader holder's scope when the state turns from true to false, then stores enabled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.toggleSuspendLambdaOn(viewModel: AdBannerViewModel, flow: FlowSource<Boolean>) {
    viewModel.scope.collect(StateCollector(flow, 1))
}

suspend fun CoroutineScope.toggleSuspendLambda(
    viewModel: AdBannerViewModel,
    state: FlowSource<Boolean>,
    enabled: Boolean
) {
    if (state.value && !enabled) {
        val holder = viewModel.loaderHolder
        (holder.scope as CoroutineScope).launch {
            BitReaderCursor.run(holder)
        }
    }
    state.value = enabled
}
