/*
 * Immutable podcast teaser values, holding the duration as preformatted text along with bookmark
 * and playing flags.
 */
package net.synevio.components.screens.models.audio

import net.synevio.components.entities.article.Image

data class PodcastTeaser(
    val podcastId: String,
    val firstArticleId: String,
    val title: String,
    val image: Image?,
    val duration: String,
    val bookmarked: Boolean,
    val playing: Boolean
)
