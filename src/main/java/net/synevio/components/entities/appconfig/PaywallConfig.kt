package net.synevio.components.entities.appconfig

import unnamed.PaywallType

/**
 * Maps to a single-product AUDIO paywall; ctaLink serves as both the product's ctaId and the
 * revocationLink.
 */
fun AudioPaywallConfig.toPaywallConfig(): PaywallConfig = PaywallConfig(
    paywallType = PaywallType.AUDIO,
    products = listOf(
        PaywallConfig.Product(
            ctaTitle = name,
            ctaText = description,
            ctaSubtitle = null,
            ctaId = ctaLink,
            ctaButtonText = ctaButtonText,
            tagText = info,
            benefitsText = bullets,
            storeProductId = productId
        )
    ),
    revocationLink = ctaLink,
    false
)
