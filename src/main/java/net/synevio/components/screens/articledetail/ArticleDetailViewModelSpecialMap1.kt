/*
 * Maps articles to paywall types lazily. Each collection wraps its collector in a
 * PaywallTypeCollector and collects the upstream once.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.entities.article.Article
import net.synevio.components.logic.models.PaywallType

internal fun Flow<Article.Full?>.paywallType(): Flow<PaywallType?> = object : Flow<PaywallType?> {
  override suspend fun collect(collector: FlowCollector<PaywallType?>) {
    this@paywallType.collect(PaywallTypeCollector(collector))
  }
}
