package unnamed

/**
 * Runs one of three lookups against the service API for [topic]; the kind
 * byte selects the request.
 */
internal class FeedFetchCoroutine(
    private val service: SnacksFilterService,
    private val topic: String,
) {
    /**
     * Kinds 0 and 1 pick dedicated calls; any other kind value falls through to searchRaw.
     */
    suspend fun fetch(kind: Byte): Any? = when (kind.toInt()) {
        // The topic string is converted into the request body.
        0 -> service.api().getDynamicContent(
            z15.d.a(DynamicContentRequestSerializer.INSTANCE, topic) as DynamicContentRequest,
        )
        1 -> service.api().headSearch(topic)
        else -> service.api().searchRaw(topic)
    }
}
