package unnamed

// PageRepositoryReader — one‑time paginated snapshots of bookmarks
//
// - getPage(size, offset) — read a slice of the first bookmarks list emitted by the flow
// - getCachedPage(page, pageSize) — read from storage, falling back to getPage

class PageRepositoryReader(val context: BookmarkSyncManager) {
    suspend fun getPage(size: Int, offset: Int): List<ItemNote>? {
        val flow = context.getBookmarks()
        val first = firstNonNull(flow) as List<ItemNote>?
        if (first == null) return null
        // A negative offset starts at 0; with 10 items, size 4 and offset 8 give items 8 and 9,
        // while offset 10 or more gives null.
        val start = if (offset < 0) 0 else offset
        if (start > first.size) return null
        val endExclusive = size + start
        val end = if (endExclusive > first.size) first.size else endExclusive
        val page = first.subList(start, end)
        return if (page.isNotEmpty()) page else null
    }

    suspend fun getCachedPage(page: Int, pageSize: Int): List<ItemNote>? {
        val storage = context.articleStorage
        val result = withDispatcher(storage.dispatcher) { storage.loadBookmarksPage(page, pageSize) }
        // A null storage result falls back to the flow snapshot.
        return result ?: getPage(pageSize, page * pageSize)
    }
}
