/*
 * Loads one playlist for the audio service and sends the built media items to childrenResult. The
 * news path turns the repository playlist into TTS items under "HOME". The podcast path takes the
 * first emission of the podcast flow. It caches each podcast's items in a static map keyed by
 * podcast id, builds one item per podcast and switches the service to podcast mode before sending.
 */
package unnamed

import android.net.Uri
import net.synevio.components.network.model.audio.Podcast
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.util.audioplayer.AudioPlayerService

class PlaylistLoader(
    private val context: AudioPlayerService,
    private val childrenResult: ChildrenResult,
    private val playContent: Byte
) {
    suspend fun load() {
        // 0 loads the news playlist, any other value loads the podcasts
        when (playContent.toInt()) {
            0 -> {
                val newsAudioFragments =
                    context.audioRepository.getPlaylistFromRessort(null)

                childrenResult.send(context.mediaItemFactory.toMediaItems(newsAudioFragments, "HOME", MediaSourceType.TTS))
            }
            else -> {
                val podcasts: List<Podcast>? = context.podcastRepository.podcastsFlow().firstEmission()
                val mediaItems = podcasts?.map { podcast ->
                    val podcastItems = podcast.podcastItems
                    if (podcastItems != null) {
                        // Podcasts with null items leave any earlier cache entry for that id in
                        // place.
                        AudioPlayerService.podcastItemsById[podcast.id] = podcastItems
                    }
                    val factory = context.mediaItemFactory
                    val id = podcast.id
                    val name = podcast.name ?: ""
                    // When there is no teaser image URL, a null uri goes to createPodcastItem.
                    val url = podcast.podcastTeaserImage?.getUrl(ApiImage.Ratio.ONE_BY_ONE, null)
                    val uri = if (url != null) {
                        val message = "getMediaItemsFromPodcastResponse: url = $url"
                        val logTree = Logs.tree
                        logTree.tag("AudioPlayerService")
                        logTree.debug(message)
                        Uri.parse(url)
                    } else {
                        null
                    }
                    factory.createPodcastItem(uri, id, name)
                }

                // Set before the send, so podcast mode is in place when the items arrive; the news
                // path leaves contentMode unchanged.
                context.contentMode = MediaSourceType.PODCAST
                // If the flow emitted null, null is sent rather than an empty list.
                childrenResult.send(mediaItems?.toList())
            }
        }
    }
}
