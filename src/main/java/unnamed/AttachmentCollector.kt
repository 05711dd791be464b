/*
 * Resolves each requested id to an Article by trying, in turn, the first value of the manager's
 * article flow, the store, one remote fetch on the API's IO context, and finally manager.loadInto.
 * It returns the collected articles, or null if any id could not be resolved.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class AttachmentCollector(
    val manager: BookmarkSyncManager,
    val ids: List<String>
) : suspend (CoroutineScope) -> List<Article>? {

    override suspend fun invoke(scope: CoroutineScope): List<Article>? {
        var allFound = true
        val collected = ArrayList<Article>()
        var remote: List<Article>? = null
        val known = manager.articles().first()

        for (id in ids) {
            val cached = known?.firstOrNull { it.id == id }
            if (cached != null) {
                collected.add(cached)
                continue
            }
            val stored = manager.store.findById(id)
            if (stored != null) {
                collected.add(stored)
                continue
            }
            // Remote articles are fetched at most once, on the first miss.
            if (remote == null) {
                val api = manager.api
                remote = withContext(api.ioContext) {
                    api.fetchArticles(Int.MAX_VALUE, 0)
                }
            }
            val fetched = remote?.firstOrNull { it.id == id }
            // Because `and` does not short-circuit, loadInto still runs for later ids after an
            // earlier miss, and its Boolean result decides whether the whole call succeeds.
            allFound = allFound and if (fetched != null) {
                collected.add(fetched)
                true
            } else {
                manager.loadInto(id, collected)
            }
        }

        return if (allFound) collected else null
    }
}
