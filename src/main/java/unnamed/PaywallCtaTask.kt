/*
 * Runs a paywall call-to-action: it checks access for the source and placement, with purchase
 * results reported back to the view model. When access is denied, it opens the ctaLink of the
 * metered paywall's product config as a deep link.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import net.synevio.components.entities.appconfig.PaywallConfig

class PaywallCtaTask(
    private val viewModel: MainNavigationViewModel,
    private val source: String,
    private val placement: BaseActivity
) {
    suspend fun CoroutineScope.invokeSuspend() {
        val hasAccess = viewModel.dialogHelper.checkAccess(
            source,
            placement,
            PaymentSource.PUR_LAYER,
        ) {
            viewModel.onPurchaseResult(source)
        }
        if (!hasAccess) {
            viewModel.trackingService.handleDeepLink(
                placement,
                params = (viewModel.meteredPaywall.complete() as PaywallConfig.Product?)?.ctaLink
            )
        }
    }
}
