/*
 * Closed set of podcasts-tab navigation destinations; each case carries what its target needs, so
 * an exhaustive when must handle all three.
 */
package net.synevio.components.screens.audiotab

import net.synevio.components.logic.models.FeatureWallType

sealed class PodcastsNavTarget {
    data class FeatureWall(val featureWallType: FeatureWallType) : PodcastsNavTarget()
    data class Article(val articleId: String, val locallyAvailable: Boolean) : PodcastsNavTarget()
    data class MoreBottomSheet(val podcastId: String, val articleId: String) : PodcastsNavTarget()
}
