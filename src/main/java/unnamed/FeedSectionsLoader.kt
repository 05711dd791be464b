/*
 * Converts each value passed to c into one stored entry chosen by kind and forwards the result to
 * the wrapped collector. The class is itself a jp3, so it can sit in front of another one. The
 * incoming value must be a ConfigGetter. Kinds 0 and 1 turn stored string sets into integer sets,
 * kind 2 reads an integer set directly, and kinds 3 and 4 parse stored JSON strings into lists.
 * Any other kind forwards the last search term unchanged.
 */
package unnamed

/**
 * Reads one stored entry, selected by [kind], from each emitted value and
 * passes the converted result on to [collector].
 */
internal class FeedSectionsLoader(
    private val collector: jp3,
    private val storage: SnackFeedStorage,
    private val kind: Byte,
) : jp3 {
    /**
     * A value that is not a ConfigGetter fails the cast, so the collector receives nothing for
     * that call.
     */
    override suspend fun c(o: Any?) {
        val reader = o as ConfigGetter
        when (kind.toInt()) {
            // Strings that don't parse as integers are dropped, and a missing entry becomes an
            // empty set; for example, {"3","x","7"} becomes {3,7}.
            0 -> collector.c(
                reader.get(storage.linkFilterKey).let {
                    @Suppress("UNCHECKED_CAST")
                    it as Set<String>?
                }
                    ?.mapNotNull { it.toIntOrNull() }
                    ?.toSet()
                    ?: emptySet<Int>(),
            )

            1 -> collector.c(
                reader.get(storage.unlinkFilterKey).let {
                    @Suppress("UNCHECKED_CAST")
                    it as Set<String>?
                }
                    ?.mapNotNull { it.toIntOrNull() }
                    ?.toSet()
                    ?: emptySet<Int>(),
            )

            // Unlike kinds 0 and 1, the elements are not converted one by one, so they are passed
            // on as stored.
            2 -> collector.c(
                reader.get(storage.userObjectIdsKey)?.let {
                    @Suppress("UNCHECKED_CAST")
                    it as Set<Int>?
                }
                    ?: emptySet<Int>(),
            )

            3 -> {
                val value = reader.get(storage.myTopicsFeedKey) as String?
                collector.c(
                    try {
                        q74().b<List<*>>(value, MyTopicsTypeToken().b)
                    } catch (e: JsonException) {
                        // On a JsonException the error is logged and recorded, and null is
                        // forwarded, so the collector still gets one value per call. Other
                        // exceptions propagate.
                        AppLogger3.logErrorWithThrowable(
                            storage,
                            "myTopicsFeed: Could not deserialize $value to a list of FeedItem",
                            e,
                        )
                        AppLogger3.recordException(e)
                        null
                    },
                )
            }

            4 -> {
                val value = reader.get(storage.dynamicContentFeedKey) as String?
                collector.c(
                    try {
                        // This uses the same fallback as kind 3, but the result is typed as a list
                        // of MyTopicsTeaser.
                        q74().b<List<MyTopicsTeaser>>(value, ItemListTypeToken().b)
                    } catch (e: JsonException) {
                        AppLogger3.logErrorWithThrowable(
                            storage,
                            "dynamicContentFeed: Could not deserialize $value to a list of MyTopicsTeaser",
                            e,
                        )
                        AppLogger3.recordException(e)
                        null
                    },
                )
            }

            else -> collector.c(reader.get(storage.lastSearchTermKey))
        }
    }
}
