/*
 * Decides whether an ad item offers a hide option, given the feature configuration.
 */
package net.synevio.components.screens.models.delegate

import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.network.model.news.ApiAdItem

interface ViewItemAdDelegate {

    fun shouldShowHideOption(adItem: ApiAdItem, featureConfig: AppConfig.FeatureConfig): Boolean

}
