/*
 * Runs one of three view-model jobs by kind: collecting event-bus events into a view-model
 * collector, launching paging and view-model tasks, or emitting Unit on the event channel.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SuspendTaskLambda4(
    val viewModel: GtcViewModel,
    val kind: Byte
) {
    // Kind 1 receives the started flag; the other kinds receive the coroutine scope.
    suspend operator fun invoke(argument: Any?) {
        when (kind.toInt()) {
            0 -> ChannelEventsFlow(viewModel.eventBus.channel).collect(ViewModelCollector(viewModel, 2))
            1 -> {
                val started = argument as Boolean
                // Both tasks are launched only when the flag is true; false does nothing.
                if (started) {
                    val pagingFlow = viewModel.pagingFlow
                    (pagingFlow.scope as CoroutineScope).launch(block = PagingSourceTask(pagingFlow, null, 3))
                    viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, null, 5))
                }
            }
            else -> viewModel.eventChannel.emit(Unit)
        }
    }
}
