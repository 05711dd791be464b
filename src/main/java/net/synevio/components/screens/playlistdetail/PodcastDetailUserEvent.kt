/*
 * Lists the user actions on the podcast detail screen, each naming its target article.
 */
package net.synevio.components.screens.playlistdetail

sealed class PodcastDetailUserEvent {
  data class TogglePlay(val articleId: String) : PodcastDetailUserEvent()
  data class OpenMoreOptions(val articleId: String) : PodcastDetailUserEvent()
}
