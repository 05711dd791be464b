package net.synevio.components.entities.appconfig

/**
 * App-specific config data.
 */
data class AppConfig(
    val minVersion: Int,
    val paywallConfig: PaywallConfig?,
    val audioPaywallConfig: AudioPaywallConfig?,
    val meteredPaywallConfig: MeteredPaywallConfig?,
    val purPaywallConfig: PaywallConfig?,
    val termsOfUsageHtml: String?,
    val newsletterHtml: String?,
    val featureConfig: FeatureConfig,
    val gamesTabConfig: GamesTabConfig?,
    val premiumPaywallConfig: PaywallConfig?
)
