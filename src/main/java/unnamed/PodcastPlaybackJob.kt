/*
 * Starts playback for a podcast id. The podcast is loaded on the DispatcherHolder dispatcher, and
 * ListUtils.elementOrNull picks an item from its item list. If that item has an articleId, an
 * ApiPlaylistItem built from it is prepared for autoplay at position 0 and the function returns
 * true. Otherwise it returns the result of searchMusicByPlaylistAndPrepare, which treats the
 * podcast id as a playlist id.
 */
package unnamed

import kotlinx.coroutines.withContext
import net.synevio.components.network.model.audio.ApiPlaylistItem
import net.synevio.components.network.model.audio.Podcast
import net.synevio.components.network.model.audio.PodcastItem

suspend fun PodcastPlaybackJob(
    controller: AudioPlayerController,
    podcastId: String
): Boolean {
    var preferredItem: PodcastItem? = null
    val repository = controller.repository
    val podcastDetail =
        withContext(DispatcherHolder.dispatcher) { repository.getPodcast(id = podcastId) } as Podcast?
    val backingCollection = podcastDetail?.podcastItems?.takeIf { it != null }
    run {
        preferredItem =
            backingCollection?.let { ListUtils.elementOrNull(it) }
    }

    // A missing podcast, a missing item list, no chosen item or a null articleId each lead to the
    // playlist fallback.
    return if (preferredItem?.articleId != null) {
        val playlistItem = ApiPlaylistItem(
            id = preferredItem?.articleId!!, accessType = preferredItem?.accessType,
            teaserImage = preferredItem?.teaserImage,
            tag = preferredItem?.tag,
            title = preferredItem?.title,
            lastPublication = preferredItem?.lastPublication,
            audioInfo = preferredItem?.audioInfo
        )
        controller.preparePodcastFromEpisode(
            episode = playlistItem,
            podcastId = podcastDetail!!.id,
            position = 0,
            autoPlay = true
        )
        true
    } else {
        val realm =
            controller.searchMusicByPlaylistAndPrepare(
                playlistId = podcastId
            ).let {
                it
            }
        return realm
    }
}
