/*
 * Runs one of two suspending jobs, chosen by the constructor that built it, with both shapes
 * stored in the same generic fields. Kind 0 may request more items for a list. Kind 1 collects one
 * flow of an array into a channel shared with sibling tasks, tagging each value with the flow's
 * index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

internal class ParallelTaskCoroutine private constructor(
    val kind: Byte,
    val number: Int,
    val source: Any,
    val flag: Boolean,
    val tracker: Any,
    val target: Any
) {
    constructor(
        pageSize: Int,
        items: List<*>,
        endReached: Boolean,
        isLoading: BooleanState,
        onLoadMore: CallbackState
    ) : this(0, pageSize, items, endReached, isLoading, onLoadMore)

    constructor(
        flows: Array<Flow<Any?>>,
        index: Int,
        remaining: AtomicInteger,
        channel: Channel<Any?>
    ) : this(1, index, flows, false, remaining, channel)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // Nothing is requested while the loading flag is set.
                if (!((tracker as BooleanState).value as Boolean)) {
                    val size = (source as List<*>).size
                    // Fires only for a non-empty list shorter than the page size when the end is
                    // not reached. With pageSize 20, 7 items trigger a request and 20 do not.
                    if (size in 1..(number - 1) && !flag) {
                        ((target as CallbackState).value as Function1<Any?, Any?>).invoke(LoadMoreRequest)
                    }
                }
            }
            else -> {
                val remaining = tracker as AtomicInteger
                val channel = target as Channel<Any?>
                try {
                    (source as Array<Flow<Any?>>)[number].collect(IndexedValueSender(channel, number, 0))
                } finally {
                    // The last finished flow closes the shared channel.
                    if (remaining.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
            }
        }
    }
}
