/*
 * Builds the domain AppConfig from the config response, filling defaults for missing values and
 * turning unusable sections into null. The standard and PUR paywalls share the ApiPaywallConfig
 * mapper, with the PaywallType supplied by the caller. The metered paywall calls the same mapper
 * with REGISTRATION. Products are filtered one by one, so a paywall keeps only named, enabled
 * offers. The feature and games-tab mappers take nullable receivers, so they are called without a
 * safe call.
 */
package net.synevio.components.network.mapper

import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.network.model.appconfig.ApiAppConfigResponse
import net.synevio.components.network.model.appconfig.ApiAudioPaywallConfig
import net.synevio.components.network.model.appconfig.ApiFeatureConfig
import net.synevio.components.network.model.appconfig.ApiGamesTabConfig
import net.synevio.components.network.model.appconfig.ApiMeteredPaywallConfig
import net.synevio.components.network.model.appconfig.ApiPaywallConfig
import net.synevio.components.network.model.appconfig.ApiPremiumPaywallConfig

/**
 * minVersion defaults to 0 when absent. featureConfig is never null because its mapper accepts a
 * null receiver, while gamesTabConfig can still be null.
 */
fun ApiAppConfigResponse.toDomainModel(): AppConfig {
    return AppConfig(
        minVersion = minVersion ?: 0,
        paywallConfig = paywallConfig?.toDomainModel(PaywallType.F_PLUS),
        audioPaywallConfig = audioPaywallConfig?.toDomainModel(),
        meteredPaywallConfig = meteredPaywallConfig?.toDomainModel(),
        purPaywallConfig = purPaywallConfig?.toDomainModel(PaywallType.PUR),
        termsOfUsageHtml = termsOfUsageHtml,
        newsletterHtml = newsletterHtml,
        featureConfig = featureConfig.toDomainModel(),
        gamesTabConfig = gamesTabConfig.toDomainModel(),
        premiumPaywallConfig = premiumPaywallConfig?.toDomainModel(),
    )
}

/**
 * Null or empty offers give null. A non-empty list whose products are all filtered out still
 * yields a config with an empty product list. The profile header argument is always null here.
 */
fun ApiPremiumPaywallConfig.toDomainModel(): PaywallConfig? {
    return if (offers.isNullOrEmpty()) null
    else PaywallConfig(PaywallType.PREMIUM, offers.mapNotNull { it.toDomainModel() }, null)
}

/**
 * Example: two offers, one with enabled = false, yield a PaywallConfig holding one Product. The
 * profile header is reduced to its no-abo CTA URL string, or null.
 */
fun ApiPaywallConfig.toDomainModel(type: PaywallType): PaywallConfig? {
    return if (offers.isNullOrEmpty()) null
    else PaywallConfig(
        type,
        offers.mapNotNull { it.toDomainModel() },
        profileHeader?.toDomainModel()
    )
}
fun ApiPaywallConfig.ApiProduct.toDomainModel(): PaywallConfig.Product? {
    // enabled must be exactly true, so a null flag counts as disabled, as does a null or blank
    // name.
    return if (name.isNullOrBlank() || enabled != true) null
    else PaywallConfig.Product(
        name = name,
        badgeLabel = badgeLabel,
        description = description,
        subline = subline,
        ctaLabel = ctaLabel,
        ctaLink = ctaLink,
        info = info,
        trackingProductId = trackingProductId,
        bulletPoints = bulletPoints,
        trackingProductName = trackingProductName,
        trackingProductSku = trackingProductSku,
        productId = productId,
        userStatus = userStatus?.toDomainModel(),
        adobeTargetRequestNameAfterIAP = adobeTargetRequestNameAfterIAP,
    )
}

/**
 * Null when noAboConfig is absent. The URL itself is not checked for blankness.
 */
fun ApiPaywallConfig.ApiProfileHeader.toDomainModel(): String? =
    noAboConfig?.ctaUrl

fun ApiMeteredPaywallConfig.toDomainModel(): AppConfig.MeteredPaywallConfig? {
    // The inner config, threshold and period are all required, and a missing one drops the whole
    // metered paywall. The inner config is itself null when its offers are null or empty. Only
    // displayCounter has a default, false.
    val config = paywallConfig?.toDomainModel(PaywallType.REGISTRATION)
        ?: return null
    val threshold = articleCountThreshold ?: return null
    val period = periodInDays ?: return null
    return AppConfig.MeteredPaywallConfig(
        paywallConfig = config,
        articleCountThreshold = threshold,
        periodInDays = period,
        displayCounter = displayCounter ?: false
    )
}

fun ApiAudioPaywallConfig.toDomainModel(): AppConfig.AudioPaywallConfig? {
    // A missing or blank name discards the whole audio paywall, even when the other fields are
    // set.
    if (name.isNullOrBlank()) return null

    return AppConfig.AudioPaywallConfig(
        audioAd = audioAd?.toDomainModel(),
        description = description,
        priceTag = priceTag,
        name = name,
        bullets = bullets,
        ctaButtonText = ctaButtonText,
        ctaLink = ctaLink,
        info = info,
        productId = productId,
    )
}

/**
 * Each flag is true only when the API sent true. A missing config or a null flag gives false.
 */
fun ApiFeatureConfig?.toDomainModel(): AppConfig.FeatureConfig = AppConfig.FeatureConfig(
    commentsFeatureEnabled = this?.commentsFeatureEnabled == true,
    showHideOptionForAllAds = this?.showHideOptionForAllAds == true,
    showHideOptionOnIqadTile1 = this?.showHideOptionOnIqadTile1 == true,
    showHideOptionOnIqadTile3 = this?.showHideOptionOnIqadTile3 == true,
    showHideOptionOnIqadTile4 = this?.showHideOptionOnIqadTile4 == true,
    showHideOptionOnIqadTile8 = this?.showHideOptionOnIqadTile8 == true,
    showHideOptionOnIqadTile99 = this?.showHideOptionOnIqadTile99 == true,
    articleSummaryEnabled = this?.articleSummaryEnabled == true,
)

/**
 * Null when either the config or its url is missing. The url is not checked for blankness.
 */
fun ApiGamesTabConfig?.toDomainModel(): AppConfig.GamesTabConfig? =
    this?.url?.let { AppConfig.GamesTabConfig(url = it) }
