/*
 * Holds the app's configuration as immutable data classes. A top-level AppConfig nests the audio,
 * metered, feature and games-tab settings, and reuses PaywallConfig for several paywall slots. No
 * logic is defined here.
 */
package net.synevio.components.logic.models.appconfig

import net.synevio.components.logic.models.common.AudioAd

/**
 * Only minVersion and featureConfig are non-null, so readers must handle every other section being
 * absent.
 */
public data class AppConfig(
  val minVersion: Int,
  val paywallConfig: PaywallConfig?,
  val audioPaywallConfig: AudioPaywallConfig?,
  val meteredPaywallConfig: MeteredPaywallConfig?,
  val purPaywallConfig: PaywallConfig?,
  val termsOfUsageHtml: String?,
  val newsletterHtml: String?,
  val featureConfig: FeatureConfig,
  val gamesTabConfig: GamesTabConfig?,
  val premiumPaywallConfig: PaywallConfig?,
) {
  /**
   * Only name is required, and every other field here is nullable.
   */
  public data class AudioPaywallConfig(
    val audioAd: AudioAd?,
    val description: String?,
    val priceTag: String?,
    val name: String,
    val bullets: List<String>?,
    val ctaButtonText: String?,
    val ctaLink: String?,
    val info: String?,
    val productId: String?,
  )

  public data class FeatureConfig(
    val commentsFeatureEnabled: Boolean,
    val showHideOptionForAllAds: Boolean,
    val showHideOptionOnIqadTile1: Boolean,
    val showHideOptionOnIqadTile3: Boolean,
    val showHideOptionOnIqadTile4: Boolean,
    val showHideOptionOnIqadTile8: Boolean,
    val showHideOptionOnIqadTile99: Boolean,
    val articleSummaryEnabled: Boolean,
  )

  public data class GamesTabConfig(
    val url: String
  )

  /**
   * Unlike the top-level paywall slots, the wrapped paywallConfig here is non-null.
   */
  public data class MeteredPaywallConfig(
    val paywallConfig: PaywallConfig,
    val articleCountThreshold: Int,
    val periodInDays: Long,
    val displayCounter: Boolean,
  )
}
