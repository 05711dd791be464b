/*
 * Immutable paywall data with an optional audio ad; name is the only field that cannot be null.
 */
package net.synevio.components.entities.appconfig

import net.synevio.components.logic.models.common.AudioAd

data class AudioPaywallConfig(
  val audioAd: AudioAd?,
  val description: String?,
  val priceTag: String?,
  val name: String,
  val bullets: List<String>?,
  val ctaButtonText: String?,
  val ctaLink: String?,
  val info: String?,
  val productId: String?
)
