/*
 * Detail list item that builds an ad view for an article as soon as the item is constructed, and
 * controls when that ad is requested. The init block resolves the ad unit, creates the view
 * through AdFactory from the ad type's ordinal, and tints its background for the theme. preloadAd
 * then either clears the request flag or loads, depending on the ad type, and destroyAds releases
 * the view.
 */
package net.synevio.components.screens.models

import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import net.synevio.components.R
import net.synevio.components.network.model.AdItem
import net.synevio.components.network.model.AdType
import net.synevio.components.network.model.Article
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.ads.AdFactory
import net.synevio.components.util.ads.AdView

class DetailItemAd(article: Article,
                   darkTheme: Boolean,
                   articleBlocked: Boolean,
                   val adItem: AdItem,
                   adUnitPlaceholder: String,
                   loadImmediately: Boolean
): DetailItemBase(article, darkTheme, articleBlocked) {

    var adView: AdView? = null

    @get:LayoutRes
    override fun getLayoutId(): Int = R.layout.item_detail_ad

    init {
        LoggingHelper.d(this, "Ads: init: adItem = $adItem, adId = ${article.adIdentifier}")

        val adId = article.adIdentifier

        // A placeholder such as "unit_%s" becomes "unit_" followed by the article's ad identifier;
        // a placeholder without %s is used unchanged.
        val adUnit = if (adUnitPlaceholder.contains("%s")) {
                String.format(adUnitPlaceholder, adId)
            } else {
                adUnitPlaceholder
            }
        adItem.type?.let { type ->
            adView = AdFactory.createAdView(type.ordinal, adUnit, article.url?: "", false).apply {
                findViewById<LinearLayout>(R.id.partAdMain).setBackgroundColor(
                    ContextCompat.getColor(context, if (darkTheme) {
                        R.color.color_fill_teaser
                    } else {
                        R.color.color_fill_grey_4
                    })
                )
            }

            if (loadImmediately) {
                preloadAd()
            }
        } ?: run {
            LoggingHelper.e(this, "needed ad-type is null for $adItem")
        }
    }

    fun preloadAd() {
        when (adItem.type) {
            AdType.IQ_AD_TILE_4, AdType.IQ_AD_TILE_3, AdType.IQ_AD_TILE_99 -> {
                // These tile types are not loaded here; only their request flag is cleared.
                adView?.isRequestIssued = false
            }
            AdType.IQ_AD_TILE_1, AdType.IQ_AD_TILE_8 ->
                loadAd()
            else -> {
                return
            }
        }
    }

    private fun loadAd() {
        adView?.let {
            // The flag keeps repeated preloadAd calls from loading the same ad twice.
            if (!it.isRequestIssued) {
                it.isRequestIssued = true
                it.load()
            }
        }
    }

    fun destroyAds() {
        adView?.onDestroy()
    }
}
