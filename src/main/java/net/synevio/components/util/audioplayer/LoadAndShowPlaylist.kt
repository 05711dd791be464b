package net.synevio.components.util.audioplayer

import net.synevio.components.entities.article.Article
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.network.model.audio.Playlist

/**
 * Check if any additional articles are given and loads a playlist accordingly. Also sets up AudioPlayer for usage
 */
internal suspend fun AudioPlayerManager.loadAndShowPlaylist(additionalArticles: List<Article.Full>, article: Article.Full, additionalArticlesIndex: Int, playlistId: String?) {
    if (additionalArticles.isEmpty()) {
        prepareFromHomeRessort(article, true)
    } else {
        // Copied as mutable so the extra articles can be inserted.
        val playlistItems = getPlaylistFromRessort(null).toMutableList()

        val additionalPlaylistItems = additionalArticles.map {
            createPlaylistItemFromArticle(it)
        }
        // A negative index appends; an index past the list size makes addAll throw
        // IndexOutOfBoundsException.
        if (additionalArticlesIndex >= 0) {
            // insert the additional articles at the given index
            playlistItems.addAll(additionalArticlesIndex, additionalPlaylistItems)
        } else {

            playlistItems.addAll(additionalPlaylistItems)
        }

        // "HOME" replaces a missing id, in both the stored playlist and the preparation.
        val playlist = Playlist(playlistId ?: "HOME", null, null, 0, playlistItems)
        audioRepository.addPlaylist(PlaylistData(playlist))
        prepareFromTtsPlaylist(playlistId ?: "HOME", playlistItems, article.id, true)
    }
}
