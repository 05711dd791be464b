/*
 * Acts as a suspend callback on a refresh flag: false empties the loader's items; true loads
 * history on the data source's dispatcher, maps each entry to a row with its first source value
 * and an open action, then publishes rows and loading flag.
 */
package unnamed

import kotlinx.coroutines.withContext

// Reloads the reading history when refreshing is requested, otherwise clears the list.
class RefreshHistoryContinuation(
    private val loader: ReadingHistoryLoader2,
    private val owner: CoroutineScope4
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(refreshing: Boolean) {
        if (!refreshing) {
            // Retries until compareAndSet succeeds, so a concurrent change between read and write
            // cannot drop this update.
            while (true) {
                val prev = loader.items.value
                if (loader.items.compareAndSet(prev, emptyList())) {
                    break
                }
            }
            // Returning here leaves isLoading unchanged.
            return
        }
        val dataSource = loader.historyRepository.dataSource
        // The caller resumes on its own context once loading finishes.
        val checkedItems = withContext(dataSource.dispatcher) { dataSource.loadHistory() }
        val states: List<HistoryItemState> = when (checkedItems) {
            is ArticleState2.Loading -> emptyList()
            is ArticleState2.Result -> checkedItems.items.map { item ->
                HistoryItemState(
                    item.id,
                    item.title,
                    item.subtitle,
                    item.extra,
                    item.permission,
                    CoroutineDispatch.firstValue(loader.source.sourceFlow(item.id)),
                    { loader.openItem(item) }
                )
            }
            is ArticleState2.LoadingPlaceHolder -> {
                // A failed load is logged under the owner's class name and shows no rows.
                AppLog.setThreadTag(owner.javaClass.simpleName)
                AppLog.logError(null, "onRefresh: loading reading history failed")
                emptyList()
            }
        }
        while (true) {
            val prev = loader.items.value
            if (loader.items.compareAndSet(prev, states)) {
                break
            }
        }
        // The loading flag follows whether the result is still in the loading state.
        while (true) {
            val prev = loader.isLoading.value
            // Loading sets true; Result and LoadingPlaceHolder set false.
            if (loader.isLoading.compareAndSet(prev, checkedItems is ArticleState2.Loading)) {
                break
            }
        }
    }
}
