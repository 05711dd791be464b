/*
 * Holds display data for one podcast episode; permission, title and date may be null.
 */
package net.synevio.components.screens.playlistdetail

import net.synevio.components.entities.user.FazPermission

data class PodcastEpisodeUiModel(
  val articleId: String,
  val url: String,
  val requiredPermission: FazPermission?,
  val title: String?,
  val duration: String,
  val date: String?
)
