/*
 * Picks a paywall config and falls back to the default only when the first is null.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.logic.models.appconfig.PaywallConfig

internal fun paywallConfigOrDefault(
  paywallConfig: PaywallConfig?,
  defaultPaywallConfig: PaywallConfig?
): PaywallConfig? = paywallConfig ?: defaultPaywallConfig
