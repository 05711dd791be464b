/*
 * Builds the coroutine body of a news badge refresh for one section. It skips the refresh when no
 * last update is stored. Otherwise it fetches the update count on the API client's dispatcher,
 * pushes the count to every badge listener and stores it, then adopts any interval and force flag
 * the server sends. Each normal exit, early or not, ends with runnable.finish().
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import net.synevio.components.network.model.news.NewsUpdateResponse

internal fun newsBadgeUpdate(
    runnable: NewsUpdateRunnable,
    sectionId: String,
): suspend CoroutineScope.() -> Unit = update@{
    val badgeManager = runnable.badgeManager

    val lastUpdate: Long = badgeManager.store.lastUpdate(sectionId).first()
    if (lastUpdate == 0L) {
        runnable.finish()
        return@update
    }

    val apiClient = runnable.apiClient
    val response: NewsUpdateResponse? = withContext(apiClient.dispatcher) {
        apiClient.fetchNewsUpdate(sectionId)
    }
    if (response == null) {
        runnable.finish()
        return@update
    }

    Logging.tree.tag(this.javaClass.simpleName)
    Logging.tree.debug("newsUpdateRunnable: badge update starting")

    val updatesAvailableCount = response.updatesAvailableCount
    for (listener in badgeManager.badgeListeners) {
        listener.onBadgeCountChanged(updatesAvailableCount)
    }
    badgeManager.store.saveBadgeCount(updatesAvailableCount)

    // A non-positive interval keeps the current one; 300 seconds becomes 300000 ms.
    if (response.updateIntervalInSeconds > 0L) {
        runnable.updateIntervalMillis = TimeUnit.SECONDS.toMillis(response.updateIntervalInSeconds)
    }
    // This block only ever sets the flag, never clears it.
    if (response.forceUpdate) {
        runnable.badgeManager.store.forceUpdate = true
    }

    runnable.finish()
}
