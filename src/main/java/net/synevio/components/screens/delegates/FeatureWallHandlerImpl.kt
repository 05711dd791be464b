/*
 * Holds which feature wall, if any, is on screen and turns clicks on it into a purchase or a login
 * or registration screen. showFeatureWall writes a state flow that observers read; both click
 * handlers read its current value, map the wall type to a tracking source or paywall, act, and
 * then clear the state through onBottomSheetDismissed. A purchase runs in a coroutine on the
 * injected scope. triggerIap loads the paywall config for the type and takes its first offer.
 * subscribe then starts the in-app purchase on the current activity, or opens the offer's link in
 * a web view if the purchase flow did not start.
 */
package net.synevio.components.screens.delegates

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull

import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.iap.IAPManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The default scope uses a SupervisorJob, so one failed launch does not cancel the scope for later
 * purchases. Main.immediate runs the launched work at once when the caller is already on the main
 * thread.
 */
class FeatureWallHandlerImpl(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) : KoinComponent, FeatureWallHandler {
    private val appConfigRepository by inject<AppConfigRepository>()
    private val iapManager by inject<IAPManager>()

    /**
     * A null value means no wall is shown.
     */
    private val _showFeatureWall = MutableStateFlow<FeatureWallType?>(null)
    override val showFeatureWall: StateFlow<FeatureWallType?> = _showFeatureWall.asStateFlow()

    override fun showFeatureWall(featureWallType: FeatureWallType?) {
        _showFeatureWall.value = featureWallType
    }

    override fun onFeatureWallPrimaryButtonClick(
        article: Article.Full?,
        openRegistrationScreen: (source: LoginTrackingSource) -> Unit,
    ) {
        // With no wall shown, the click does nothing and does not dismiss.
        val type = showFeatureWall.value ?: return

        when (type) {
            FeatureWallType.SUMMARY -> {
                triggerIap(
                    trackingIapSource = TrackingIapSource.FEATURE_WALL_SUMMARY,
                    article = article,
                    paywallType = PaywallType.F_PLUS,
                )
            }

            FeatureWallType.LISTEN -> {
                triggerIap(
                    trackingIapSource = TrackingIapSource.FEATURE_WALL_LISTEN,
                    article = article,
                    paywallType = PaywallType.F_PLUS,
                )
            }

            FeatureWallType.LISTEN_PREMIUM -> {
                triggerIap(
                    trackingIapSource = TrackingIapSource.FEATURE_WALL_LISTEN,
                    article = article,
                    paywallType = PaywallType.PREMIUM,
                )
            }

            FeatureWallType.FOLLOW -> {
                openRegistrationScreen(LoginTrackingSource.SNACKS_FOLLOW_AUTHORS)
            }

            FeatureWallType.BOOKMARK -> {
                openRegistrationScreen(LoginTrackingSource.BOOKMARKS)
            }

            FeatureWallType.COMMENT_REQUIRE_LOGIN -> {
                openRegistrationScreen(LoginTrackingSource.UNKNOWN)
            }

            FeatureWallType.COMMENT_REQUIRE_SUBSCRIPTION -> {
                triggerIap(
                    trackingIapSource = TrackingIapSource.FEATURE_WALL_COMMENTS,
                    article = article,
                    paywallType = PaywallType.F_PLUS,
                )
            }

            FeatureWallType.PERSONALIZED -> {
                openRegistrationScreen(LoginTrackingSource.SNACKS_FOLLOW_AUTHORS)
            }

            FeatureWallType.GIFT -> {
                triggerIap(
                    trackingIapSource = TrackingIapSource.FEATURE_WALL_GIFT,
                    article = article,
                    paywallType = PaywallType.F_PLUS,
                )
            }

            FeatureWallType.MANAGE_MEMBERS -> {
                openRegistrationScreen(LoginTrackingSource.PROFILE)
            }
        }

        // This runs after every branch, so the state is cleared while an IAP coroutine may still
        // be pending. triggerIap receives its inputs as parameters, so clearing the state does not
        // affect it.
        onBottomSheetDismissed()
    }

    private fun triggerIap(
        trackingIapSource: TrackingIapSource,
        article: Article.Full?,
        paywallType: PaywallType,
    ) {
        // Failures inside the launched coroutine, including the unsupported paywall exception
        // below, are logged and tracked rather than rethrown.
        val ceh =
            CoroutineExceptionHandler { _, throwable ->
                LoggingHelper.e(
                    this@FeatureWallHandlerImpl,
                    "triggerIap failed",
                    throwable)
                LoggingHelper.trackException(throwable)
            }
        scope.launch(ceh) {
            // Only F_PLUS, PUR and PREMIUM have configs. Any other type throws, and the handler
            // above catches it.
            val appConfig = when (paywallType) {
                // firstOrNull suspends for the first emitted config, or yields null if the flow
                // completes empty.
                PaywallType.F_PLUS -> appConfigRepository.defaultPaywallConfig.firstOrNull()
                PaywallType.PUR -> appConfigRepository.purPaywallConfig.firstOrNull()
                PaywallType.PREMIUM -> appConfigRepository.premiumPaywallConfig.firstOrNull()
                else -> throw UnsupportedOperationException("Unsupported paywall type: $paywallType")
            }
            // A missing config, an empty offer list or a null productId ends the launch quietly,
            // without a purchase or a fallback.
            val product = appConfig?.offers?.firstOrNull() ?: return@launch
            val productId = product.productId ?: return@launch
            // A null ctaLink means there is no web fallback if the IAP flow fails to start.
            val fallbackUrl = product.ctaLink

            subscribe(productId, trackingIapSource, article, fallbackUrl)
        }
    }

    override suspend fun subscribe(
        productId: String,
        trackingIapSource: TrackingIapSource,
        article: Article.Full?,
        fallbackUrl: String?,
    ) {
        // The current activity is read through a reference that may be empty. Without an activity,
        // nothing is purchased or opened.
        val activity = BaseFazApp.currentActivity?.get() ?: return
        iapManager
            .purchaseProduct(productId, activity, trackingIapSource, article, null)
            .let { hasIapFlowStarted ->
                if (!hasIapFlowStarted && fallbackUrl != null) {
                    LoggingHelper.w(
                        this@FeatureWallHandlerImpl,
                        "IAP flow not started, fall back to open $fallbackUrl")
                    WebViewActivity.showUrl(activity, fallbackUrl)
                }
            }
    }

    override fun onFeatureWallLoginClick(openLoginScreen: (LoginTrackingSource) -> Unit) {
        // Both comment wall types map to UNKNOWN. The two LISTEN variants share AUDIO_PLAYER.
        val source = when (showFeatureWall.value ?: return) {
            FeatureWallType.SUMMARY -> LoginTrackingSource.SUMMARY
            FeatureWallType.LISTEN -> LoginTrackingSource.AUDIO_PLAYER
            FeatureWallType.LISTEN_PREMIUM -> LoginTrackingSource.AUDIO_PLAYER
            FeatureWallType.FOLLOW -> LoginTrackingSource.SNACKS_FOLLOW_AUTHORS
            FeatureWallType.BOOKMARK -> LoginTrackingSource.BOOKMARKS
            FeatureWallType.COMMENT_REQUIRE_LOGIN -> LoginTrackingSource.UNKNOWN
            FeatureWallType.COMMENT_REQUIRE_SUBSCRIPTION -> LoginTrackingSource.UNKNOWN
            FeatureWallType.PERSONALIZED -> LoginTrackingSource.SNACKS_FOLLOW_AUTHORS
            FeatureWallType.GIFT -> LoginTrackingSource.GIFT
            FeatureWallType.MANAGE_MEMBERS -> LoginTrackingSource.PROFILE
        }

        // The login callback runs before the state is cleared.
        openLoginScreen(source)
        onBottomSheetDismissed()
    }

    override fun onBottomSheetDismissed() {
        showFeatureWall(null)
    }
}
