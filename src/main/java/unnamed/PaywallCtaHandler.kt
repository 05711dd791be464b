/*
 * Handles the paywall call to action. It first awaits login for the product, and only when that
 * returns false does it open the selected product's CTA link as a deep link.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

class PaywallCtaHandler(
    private val appComponent: MeteredPaywallManager,
    private val productId: String,
    private val activity: FragmentActivity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isLoggedIn =
            appComponent.userSession.awaitLogin(
                productId = productId,
                activity = activity,
                source = Source.PUR_LAYER,
                onLoggedIn = { appComponent.onLoginCompleted(productId) },
            )
        // A true result ends here with no deep link.
        if (isLoggedIn) return

        appComponent.secondEventChannel.handleDeepLink(
            context = activity,
            deepLinkUrl = appComponent.paywallViewModel.loadSelectedProduct()?.ctaLink,
        )
    }
}
