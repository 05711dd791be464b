/*
 * Translates each incoming article into a paywall type and forwards it to the downstream
 * collector.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.entities.article.Article
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.models.PaywallType

internal class PaywallTypeCollector(
  private val downstream: FlowCollector<PaywallType?>
) : FlowCollector<Article.Full?> {
  /**
   * Each upstream value yields exactly one downstream emission. F_PLUS and PREMIUM map to their
   * types, and anything else, including null, emits null.
   */
  override suspend fun emit(value: Article.Full?) {
    downstream.emit(
      when (value?.requiredPermission) {
        FazPermission.F_PLUS -> PaywallType.F_PLUS
        FazPermission.PREMIUM -> PaywallType.PREMIUM
        else -> null
      }
    )
  }
}
