/*
 * Turns a stream of articles into a stream of paywall configs chosen by each article's required
 * permission. It switches to the new article's source whenever one arrives. Null articles and
 * other permissions emit a single null.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

import net.synevio.components.entities.article.Article
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.models.appconfig.PaywallConfig

@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<Article.Full?>.paywallConfig(
  viewModel: ArticleDetailViewModel
): Flow<PaywallConfig?> = flatMapLatest { article ->
  when (article?.requiredPermission) {
    FazPermission.F_PLUS -> {
      // This branch emits once both repository flows have emitted, and again whenever either one
      // changes. It prefers the first config over the default.
      combine(viewModel.appConfigRepository.getAdobeTargetPaywallConfig(), viewModel.appConfigRepository.getDefaultPaywallConfig()) { paywallConfig, defaultPaywallConfig ->
        paywallConfigOrDefault(paywallConfig, defaultPaywallConfig)
      }
    }

    // PREMIUM uses only the premium config, with no default fallback.
    FazPermission.PREMIUM -> {
      viewModel.appConfigRepository.getPremiumPaywallConfig()
    }

    else -> flowOf(null)
  }
}
