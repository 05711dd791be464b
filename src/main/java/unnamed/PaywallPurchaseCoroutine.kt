/*
 * Buys a paywall product when it has an id and otherwise opens its call-to-action link. It does
 * nothing when no activity is available or when both the id and the link are null.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import net.synevio.components.entities.appconfig.PaywallConfig

suspend fun PaywallConfig.Product.purchaseFromPaywall(host: ViewModelHost) {
    val activity = AppConfigHolder.activityRef?.get() as FragmentActivity? ?: return
    if (productId == null && ctaLink == null) return
    var purchased = false
    val id = productId
    if (id != null) {
        val prefs = host.prefsRepository
        val value = host.purchaseOptions.value as PurchaseOptions
        val result = Callback4(id, this, host, 4)

        // The purchase result is cast to Boolean, and false leads to the link fallback below.
        purchased = prefs.purchase(id, activity, PaymentSource.PAYWALL, value, true, result) as Boolean
    }
    // Without a completed purchase, fall back to the call-to-action link.
    if (!purchased && activity is BaseActivity) {
        host.linkHandler.openLink(activity, ctaLink)
    }
}
