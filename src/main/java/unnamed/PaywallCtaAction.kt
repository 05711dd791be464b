package unnamed

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import net.synevio.components.entities.appconfig.PaywallConfig

/**
 * Lets the PUR layer handle the request; if it does not, opens the product's call-to-action link.
 */
internal fun paywallCtaAction(
    controller: PaywallController,
    source: String,
    activity: FragmentActivity,
): suspend CoroutineScope.() -> Unit = {
    val handled = controller.purLayerHandler.handle(source, activity, PaywallOrigin.PUR_LAYER)

    if (!handled) {
        val linkOpener = controller.linkOpener
        // Only reached when the PUR layer declined the request. A missing product passes a null
        // link to the opener.
        val product: PaywallConfig.Product? = controller.configRepository.getProduct()

        // Open the product's call-to-action link
        linkOpener.open(activity, product?.ctaLink)
    }
}
