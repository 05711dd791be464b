/*
 * Fetches one page of bookmarked articles without the cache when invoked on a coroutine scope. A
 * missing body gives null, and so does an IOException, which is logged twice.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import net.synevio.components.network.model.bookmark.ApiBookmarkResponse
import java.io.IOException

class BookmarkPageLoader(
    private val repository: ArticleStorage,
    private val page: Int,
    private val pageSize: Int,
) : suspend CoroutineScope.() -> List<FullArticle>? {
    override suspend fun invoke(scope: CoroutineScope): List<FullArticle>? =
        try {
            val response =
                repository
                    .api(cache = false)
                    .getBookmarks(page = page, size = pageSize)

            val list = (response.body() as ApiBookmarkResponse?)?.articles ?: return null

            // Entries whose mapping returns null are dropped, so the list can be shorter than
            // pageSize.
            list.mapNotNull { it.mapFullArticle() }
        } catch (ex: IOException) {
            ErrorLogger.logErrorWithThrowable(scope, "loadBookmarks failed", ex)
            ErrorLogger.logException(ex)
            null
        }
}
