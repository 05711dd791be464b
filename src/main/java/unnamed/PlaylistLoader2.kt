/*
 * Loads podcast playlists on the podcast dispatcher and turns each response whose first item has
 * an article id into a display entry and a source-to-item pair, then publishes both on the view
 * model. After clearing the loading flag, it opens the pending deep-link playlist if that is of
 * kind 0. Otherwise it plays the first item when nothing is playing. Both actions need a current
 * BaseActivity, but the pending deep link is cleared at the end whether or not one exists.
 */
package unnamed

import java.util.concurrent.TimeUnit
import net.synevio.components.network.model.audio.ApiPlaylistItem

class PlaylistLoader2(private val playerHolder: PlaylistViewModel) {
    suspend fun invoke(isOnline: Boolean) {
        val deepLinks = playerHolder.deepLinkHandler
        val podcastState = playerHolder.podcastState
        @Suppress("UNCHECKED_CAST")
        val list = (switchContext(
            podcastState.dispatcher,
            PodcastListBlock(0, null, podcastState, true),
        ) as List<PlaylistResponse2>?) ?: emptyList()

        val entries = ArrayList<PlaylistEntry>()
        for (response in list) {
            var entry: PlaylistEntry? = null
            // Only the first item of each response is used; a response with no items or no article
            // id is skipped in both loops.
            val item = response.items?.firstOrNull() as ApiPlaylistItem?
            if (item != null) {
                val articleId = item.articleId
                if (articleId != null) {
                    val sourceId = response.sourceId
                    val title = item.title ?: ""
                    val image = response.image
                    // Example: fullLengthSeconds 90 becomes 90000 ms before formatting; a missing
                    // length gives an empty string.
                    val duration = item.podcastAudioInfo?.fullLengthSeconds
                        ?.let { DateFormatter.formatDuration(TimeUnit.SECONDS.toMillis(it.toLong())) }
                        ?: ""
                    val active = if (isOnline) {
                        // When online, active is the first value observed for the article; when
                        // offline, it is always false.
                        firstOf(playerHolder.articleSource.observe(articleId)) as Boolean
                    } else {
                        false
                    }
                    entry = PlaylistEntry(sourceId, articleId, title, image, duration, active, false)
                }
            }
            if (entry != null) {
                entries.add(entry)
            }
        }

        val sources = ArrayList<Pair2>()
        for (response in list) {
            var pair: Pair2? = null
            val item = response.items?.firstOrNull() as ApiPlaylistItem?
            if (item != null && item.articleId != null) {
                pair = Pair2(response.sourceId, item)
            }
            if (pair != null) {
                sources.add(pair)
            }
        }
        playerHolder.sourceList = MapOps.fromPairs(sources)
        playerHolder.audioPlayer().podcastPlaylistId = entries.firstOrNull()?.sourceId

        val state = playerHolder.playlistEntries
        do {
            val value = state.value
        } while (!state.compareAndSet(value, entries))
        playerHolder.setLoading(false)

        // Only a pending playlist of kind 0 is opened directly
        val playlist = deepLinks.pendingPlaylist
        val playlistId = if (playlist != null && playlist.kind == 0) playlist.playlistId else null

        val message = "openInitialPlaylist: id = $playlistId"
        val logger = LoggerHolder.logger
        logger.setThreadTag(PlaylistViewModel::class.java.simpleName)
        logger.logInfo(message)

        val activity = AppConfigHolder.currentActivity?.get() as? BaseActivity
        if (activity != null) {
            if (playlistId == null) {
                // With no kind 0 deep link, playback starts only when nothing is already playing,
                // so a running track is not replaced.
                if (!playerHolder.audioPlayer().playingState.playing) {
                    playerHolder.audioPlayer().playFirstPlaylistItem(activity, "podcast_overview")
                }
            } else {
                playerHolder.audioPlayer().openPodcastByIdAndPlay(activity, playlistId, "deeplink")
            }
        }
        deepLinks.pendingPlaylist = null
    }
}
