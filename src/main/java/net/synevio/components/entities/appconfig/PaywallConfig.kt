/*
 * Defines the serializable paywall model, which holds a list of offered products, and an extension
 * that builds one from an AudioPaywallConfig. In that mapping, modalPaywall is passed positionally
 * as the fourth argument with the value false, and subline is set to null.
 */
package net.synevio.components.entities.appconfig

import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.common.UserStatus
import kotlinx.serialization.Serializable

/**
 * Maps to a single-product AUDIO paywall; ctaLink serves as both the product's ctaLink and the
 * config's ctaUrl.
 */
fun AudioPaywallConfig.toPaywallConfig(): PaywallConfig = PaywallConfig(
    type = PaywallType.AUDIO,
    offers = listOf(
        PaywallConfig.Product(
            name = name,
            description = description,
            subline = null,
            ctaLink = ctaLink,
            ctaLabel = ctaButtonText,
            info = info,
            bulletPoints = bullets,
            productId = productId
        )
    ),
    ctaUrl = ctaLink,
    false
)

/**
 * None of these four properties has a default, so every constructor call must supply all of them,
 * even when ctaUrl is null.
 */
@Serializable
data class PaywallConfig(
    val type: PaywallType,
    val offers: List<Product>,
    val ctaUrl: String?,
    val modalPaywall: Boolean
) {
    // Only name, description and subline lack defaults; every other field falls back to null, so
    // the audio mapping can leave the badge, tracking, userStatus and adobe fields unset.
    @Serializable
    data class Product(
        val name: String,
        val badgeLabel: String? = null,
        val description: String?,
        val subline: String?,
        val ctaLabel: String? = null,
        val ctaLink: String? = null,
        val info: String? = null,
        val trackingProductId: String? = null,
        val bulletPoints: List<String>? = null,
        val trackingProductName: String? = null,
        val trackingProductSku: String? = null,
        val productId: String? = null,
        val userStatus: UserStatus? = null,
        val adobeTargetRequestNameAfterIAP: String? = null
    )
}
