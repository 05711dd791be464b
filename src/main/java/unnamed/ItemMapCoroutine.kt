/*
 * Collects author ids from a feed and hands them to a caller-supplied fetcher inside
 * `CoroutineScopes.withScope`. It returns the fetcher's map, or an empty map when the input is
 * null, a flag disables the lookup, or the fetcher returns null.
 */
package unnamed

class ItemMapCoroutine {
    suspend fun mapSnacks(
        items: FeedItemList?,
        includeAuthors: Boolean,
        includeFilters: Boolean,
        fetcher: suspend (List<String>) -> Map<String, AuthorStatusResponse?>?
    ): Map<String, AuthorStatusResponse?> {
        // Needs both flags to be true. Ids come from `SnacksContentItem.id()` as a list, so
        // duplicates are kept.
        val authors = items
            ?.feedItems()
            ?.takeIf { includeAuthors && includeFilters }
            ?.filterIsInstance<SnacksContentItem>()
            ?.map { it.id() }
            ?: return emptyMap()
        return CoroutineScopes.withScope {
            fetcher(authors)
        } ?: emptyMap()
    }

    suspend fun mapCommentary(
        items: FeedItemList?,
        includeAuthors: Boolean,
        includeFilters: Boolean,
        fetcher: suspend (Set<String>) -> Map<String, AuthorStatusResponse?>?
    ): Map<String, AuthorStatusResponse?> {
        // Needs only `includeFilters`. `SnacksFilterItem` ids always count, while
        // `SnacksContentItem` ids count only when `includeAuthors` is false. For example, with
        // `includeAuthors` true only filter items contribute, and the set drops repeated ids.
        val authors = items
            ?.feedItems()
            ?.takeIf { includeFilters }
            ?.mapNotNull {
                when {
                    it is SnacksContentItem && !includeAuthors -> it.objectId()
                    it is SnacksFilterItem -> it.objectId()
                    else -> null
                }
            }
            ?.toSet()
            ?: return emptyMap()
        return CoroutineScopes.withScope {
            fetcher(authors)
        } ?: emptyMap()
    }
}
