/*
 * Builds flow pipelines from TrackingSettings keys: a two-input FlowOperator and a three-input
 * BookmarkFlowSource, both starting from the feed id key. runStartup loads and then syncs the
 * settings.
 */
package unnamed

class StoreConfigFactory(private val repository: TrackingSettings) {

    fun createSyncConfig(): FlowOperator {
        val flowA = SuspendBranch(repository.feedIdKey, 12)
        val flowB = SuspendBranch(repository.iapSkuKey, 10)
        val combiner = FlowOperatorCombiner(3, null, 1)
        return FlowOperator(flowA, flowB, combiner, 0)
    }

    fun createCacheConfig(): BookmarkFlowSource {
        val flowA = SuspendBranch(repository.feedIdKey, 12)
        val flowB = SuspendBranch(repository.feedbacksKey, 13)
        val flowC = SuspendBranch(repository.webSkuValue, 11)
        val mapper = ReturnMapper(4, null)
        return BookmarkFlowSource(arrayOf<InputFlow>(flowA, flowB, flowC), mapper, 11)
    }

    suspend fun runStartup() {
        // load is awaited before sync starts.
        repository.load()
        repository.sync()
    }
}
