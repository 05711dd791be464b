/*
 * Builds the queue for a text-to-speech playlist. With TTS access and permission for the selected
 * item, every playlist item becomes a media source and the player is readied at the article.
 * Otherwise only the teaser and jingle are queued.
 */
package net.synevio.components.util.audioplayer

import kotlinx.coroutines.flow.first
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.audio.ApiPlaylistItem

suspend fun AudioPlayerManager.loadMediaListForTTs(selectedPlaylistItem: ApiPlaylistItem?, playlistItems: List<ApiPlaylistItem>, articleId: String, start: Boolean) {
    // A null selected item gives a null access type, which is passed on to the access check
    // unchanged.
    val accessType = selectedPlaylistItem?.accessType?.toDomainModel()
    if (hasTtsAccess.value && userStateRepository.isAccessGranted(accessType).first()) {
        // add the whole playlist again so the played playlist matches the one shown
        playlistItems.forEach {
            createAndAddMediaSourceFromPlaylistItem(it, true)
        }

        if (audioPlayerStartedAtArticleId != null && mediaMetadataList.isNotEmpty()) {
            // An articleId that is not in the list yields a null index lookup result through
            // getOrNull rather than an exception.
            mediaSessionConnector.mediaSession.setMetadata(mediaMetadataList.getOrNull(playlistItems.getPlaylistIndexFromArticleID(articleId)))
            setPlayerRdyToPlay(articleId, 0, start)
        }
    } else {
        // The service is started before the teaser and jingle are queued.
        startAudioService()
        playTeaserAndJingle(playlistItems, playlistItems.getPlaylistIndexFromArticleID(articleId), start, accessType)
    }
}
