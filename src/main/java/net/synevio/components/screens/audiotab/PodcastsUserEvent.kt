/*
 * Closed set of podcasts-tab user actions, each carrying the ids its handling needs.
 */
package net.synevio.components.screens.audiotab

sealed class PodcastsUserEvent {
    data class TogglePlay(val podcastId: String, val articleId: String) : PodcastsUserEvent()
    data class ToggleBookmark(val articleId: String) : PodcastsUserEvent()
    data class OpenArticle(val articleId: String) : PodcastsUserEvent()
    data class OpenMoreOptions(val podcastId: String, val articleId: String) : PodcastsUserEvent()
    /**
     * Carries no data, so one shared object instance serves every refresh.
     */
    data object Refresh : PodcastsUserEvent()
}
