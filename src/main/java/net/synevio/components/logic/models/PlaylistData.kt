package net.synevio.components.logic.models

import net.synevio.components.entities.article.Image
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.audio.ApiPlaylistItem
import net.synevio.components.network.model.audio.Playlist
import net.synevio.components.network.model.audio.Podcast

data class PlaylistData(
    val id: String,
    val name: String?,
    val playlistTeaserImage: Image?,
    val totalDurationInSeconds: Int,
    val playlistItems: List<ApiPlaylistItem>?,
    val headerHtml: String?
) {
    /**
     * Copies a playlist field for field; a playlist brings no header HTML, so headerHtml is null.
     */
    constructor(
        playlist: Playlist
    ) : this(
        id = playlist.id,
        name = playlist.name,
        playlistTeaserImage = playlist.teaserImage?.toDomainModel(),
        totalDurationInSeconds = playlist.totalDurationInSeconds,
        playlistItems = playlist.playlistItems,
        headerHtml = null,
    )

    /**
     * A podcast gives no total duration here, so totalDurationInSeconds is 0. A null podcastItems
     * stays null rather than becoming an empty list.
     */
    constructor(
        podcast: Podcast,
    ) : this(
        id = podcast.id,
        name = podcast.name,
        playlistTeaserImage = podcast.podcastTeaserImage?.toDomainModel(),
        totalDurationInSeconds = 0,
        playlistItems = podcast.podcastItems?.map {
            // Each podcast item is rebuilt as a playlist item, with its audioInfo moved into
            // podcastAudioInfo, so both sources share one item type.
            ApiPlaylistItem(
                articleId = it.articleId,
                accessType = it.accessType,
                teaserImage = it.teaserImage,
                tag = it.tag,
                title = it.title,
                lastPublication = it.lastPublication,
                podcastAudioInfo = it.audioInfo
            )
        },
        headerHtml = podcast.headerHtml
    )
}
