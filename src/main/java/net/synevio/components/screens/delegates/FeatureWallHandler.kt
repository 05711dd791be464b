/*
 * Declares the feature-wall contract. It holds a nullable state flow of the wall type to show, a
 * setter for it, handlers for the login and primary buttons that receive screen-opening callbacks,
 * a suspending subscription purchase and a bottom-sheet dismissal hook.
 */
package net.synevio.components.screens.delegates

import kotlinx.coroutines.flow.StateFlow
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.TrackingIapSource

interface FeatureWallHandler {
    val showFeatureWall: StateFlow<FeatureWallType?>

    fun showFeatureWall(featureWallType: FeatureWallType?)

    fun onFeatureWallLoginClick(openLoginScreen: (LoginTrackingSource) -> Unit)

    fun onFeatureWallPrimaryButtonClick(
        article: Article.Full?,
        openRegistrationScreen: (LoginTrackingSource) -> Unit,
    )

    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun subscribe(
        productId: String,
        trackingIapSource: TrackingIapSource,
        article: Article.Full?,
        fallbackUrl: String?,
    )

    fun onBottomSheetDismissed()
}
