/*
 * Reads a stored JSON string from the preferences object passed to emit, turns it into a list and
 * forwards that list downstream. Mode 0 uses the playlists key and the playlist list type; every
 * other mode uses the podcasts key and the podcast list type.
 */
package unnamed

class ContentListFetcher(
    val downstream: FlowCollector2,
    val keys: ContentKeys,
    val mode: Byte
) : FlowCollector2 {

    override suspend fun emit(p0: Any?) {
        when (mode) {
            0.toByte() -> {
                val result = (p0 as PreferenceReader).get(keys.playlistsKey) as String?
                var list: List<*>? = null
                try {
                    val type = PlaylistListType().tokenType
                    list = q74().b(result, type) as List<*>?
                } catch (e: JsonException) {
                    AppLogger3.logErrorWithThrowable(keys, "Failed to deserialize $result to a list of Playlist", e)
                    AppLogger3.recordException(e)
                }
                // This runs after both success and a caught JsonException. A bad string logs and
                // records the error, then emits null, so the failure does not propagate to the
                // caller.
                downstream.emit(list)
            }
            else -> {
                val result = (p0 as PreferenceReader).get(keys.podcastsKey) as String?
                var list: List<*>? = null
                try {
                    val type = PodcastListType().tokenType
                    list = q74().b(result, type) as List<*>?
                } catch (e: JsonException) {
                    AppLogger3.logErrorWithThrowable(keys, "Failed to deserialize $result to a list of Podcast", e)
                    AppLogger3.recordException(e)
                }
                downstream.emit(list)
            }
        }
    }
}
