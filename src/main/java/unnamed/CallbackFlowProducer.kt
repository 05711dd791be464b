/*
 * Runs a suspend producer block as a channel-backed flow and, once the block returns, fails
 * collection when the block left the channel open for sending.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext

/**
 * Channel flow whose producer block must close the channel before it returns.
 */
class CallbackFlowProducer<T>(
    @JvmField val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // super.collectTo returns when the block finishes; a channel still open here means the
        // block neither closed it nor waited for it to close, so error throws
        // IllegalStateException.
        if (!scope.isClosedForSend) {
            error(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }

    /**
     * Keeps the same block, so copies made with another context or buffer setting still get the
     * close check.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        CallbackFlowProducer(block, context, capacity, onBufferOverflow)
}
