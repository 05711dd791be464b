/*
 * Collects the source through an AudioPlaylistLoader whose mode is 0 when kind is 0 and 1 for
 * every other kind.
 */
package unnamed

class AvailabilityMapper(
    val source: r68,
    val mapper: ArticleViewModel2,
    val kind: Byte
) : CoroutineContext2 {

    override suspend fun collect(collector: FlowCollector2) {
        val loader = when (kind.toInt()) {
            0 -> AudioPlaylistLoader(collector, mapper, 0)
            else -> AudioPlaylistLoader(collector, mapper, 1)
        }
        source.a.collect(loader)
    }
}
