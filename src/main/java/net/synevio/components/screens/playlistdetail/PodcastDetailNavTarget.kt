/*
 * Lists the destinations the podcast detail screen can navigate to: login or registration, each
 * carrying its tracking source, or a more-options sheet for one article.
 */
package net.synevio.components.screens.playlistdetail

import net.synevio.components.logic.models.LoginTrackingSource

sealed class PodcastDetailNavTarget {

    data class Login(
        val source: LoginTrackingSource
    ) : PodcastDetailNavTarget()

    data class Registration(
        val source: LoginTrackingSource
    ) : PodcastDetailNavTarget()

    data class MoreBottomSheet(
        val articleId: String,
    ) : PodcastDetailNavTarget()
}
