/*
 * Holds paywall settings as immutable data: a paywall type, a list of offered products and an
 * optional call-to-action URL.
 */
package net.synevio.components.logic.models.appconfig

import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.common.UserStatus

/**
 * Nothing here checks the offers list, so it may be empty.
 */
data class PaywallConfig(
    val type: PaywallType,
    val offers: List<Product>,
    val ctaUrl: String?,
) {
    /**
     * Only name is non-null; description and subline have no default, so callers must pass them
     * even when null.
     */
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
