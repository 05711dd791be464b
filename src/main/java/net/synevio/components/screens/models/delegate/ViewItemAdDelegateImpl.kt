/*
 * Makes the hide-option decision in three ordered checks: a global app-config switch, then a
 * show-for-all flag, then per-slot flags for a fixed set of ad types.
 */
package net.synevio.components.screens.models.delegate

import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.network.model.news.ApiAdItem
import net.synevio.components.network.model.news.ApiAdType

class ViewItemAdDelegateImpl : ViewItemAdDelegate {

    override fun shouldShowHideOption(adItem: ApiAdItem, featureConfig: AppConfig.FeatureConfig): Boolean {
        // Ad Hide option must be activated in appconfig
        if (!BaseFazApp.instance.config.adsAndTracking.supportsPur) {
            // The app-wide setting overrides every feature flag, so false here hides the option
            // even when showHideOptionForAllAds is true.
            return false
        }

        // Show for all Ads slot types
        if (featureConfig.showHideOptionForAllAds) {
            return true
        }

        // Show specifically on some Ad slot types
        return when (adItem.type) {
            // Each listed type reads its own flag; any other ad type never shows the option.
            ApiAdType.IQ_AD_TILE_1 -> featureConfig.showHideOptionOnIqadTile1
            ApiAdType.IQ_AD_TILE_3 -> featureConfig.showHideOptionOnIqadTile3
            ApiAdType.IQ_AD_TILE_4 -> featureConfig.showHideOptionOnIqadTile4
            ApiAdType.IQ_AD_TILE_8 -> featureConfig.showHideOptionOnIqadTile8
            ApiAdType.IQ_AD_TILE_99 -> featureConfig.showHideOptionOnIqadTile99
            else -> false
        }
    }


}
