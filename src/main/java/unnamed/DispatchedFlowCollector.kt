/*
 * Collects delegate into a FeedSectionsLoader that wraps the downstream collector and upstream,
 * passing kinds 0 to 4 through unchanged.
 */
package unnamed

class DispatchedFlowCollector(
    val delegate: CoroutineContext2,
    val upstream: SnackFeedStorage,
    val kind: Byte
) : CoroutineContext2 {
    override suspend fun collect(collector: FlowCollector2) {
        // kinds outside 0..4 are all forwarded as 5
        when (kind.toInt()) {
            0, 1, 2, 3, 4 -> delegate.collect(FeedSectionsLoader(collector, upstream, kind))
            else -> delegate.collect(FeedSectionsLoader(collector, upstream, 5))
        }
    }
}
