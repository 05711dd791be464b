/*
 * Sealed set of four destinations the sheet's view model can request, each carrying only the id or
 * type that destination needs.
 */
package net.synevio.components.screens.moresheet

import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.models.LoginTrackingSource

sealed class NavTarget {
    data class Article(val articleId: String) : NavTarget()
    data class AllEpisodes(val podcastId: String) : NavTarget()
    data class FeatureWall(val featureWallType: FeatureWallType) : NavTarget()
    data class Login(val source: LoginTrackingSource, val articleId: String) : NavTarget()
}
