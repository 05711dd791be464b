/*
 * Reacts to a tap on a paywall product. With a current activity, it first tries to start an in-app
 * purchase for the product ID. If no purchase starts, it falls back to the product's CTA link.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.appconfig.PaywallConfig

internal suspend fun ArticleDetailViewModel.handleBuyClicked(
  product: PaywallConfig.Product
) {
  // Nothing happens without a current activity, because both the purchase and the link handling
  // need one.
  val activeActivity = BaseFazApp.currentActivity?.get() ?: return
  // If the product has neither an ID nor a link, there is nothing to act on.
  if (product.productId == null && product.ctaLink == null) {
    return
  }

  // The Boolean result of purchaseProduct decides the fallback. A null productId gives false, so a
  // product with only a ctaLink goes straight to the link.
  val purchaseInitiated = product.productId?.let {
    iapManager.purchaseProduct(it, activeActivity, TrackingIapSource.PAYWALL, article.value as Article.Full?) { productSet ->
      if (productSet.contains(it)) {
        // The follow-up request runs only when the reported product set contains this product ID.
        product.adobeTargetRequestNameAfterIAP?.let { requestName ->
          adobeTargetHelper.makeRequestWithoutParameters(requestName)
        }
      }
    }
  } ?: false
  // Without a started purchase the product's CTA link is opened instead
  if (!purchaseInitiated) {
    // The link is handled only when the current activity is a BaseActivity. Any other activity
    // type is silently skipped.
    val baseActivity = activeActivity as? BaseActivity<*>
    if (baseActivity != null) {
      deepLinkHelper.handleCtaLink(product.ctaLink, baseActivity)
    }
  }
}
