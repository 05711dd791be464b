/*
 * Listener for episode and chapter changes; only refresh must be implemented.
 */
package net.synevio.components.screens.audioplayer

interface PodcastEvents {
    fun onEpisodeChanged(episodeId: String) {}

    fun onChapterChanged(chapterNumber: Int) {}

    fun refresh()
}
