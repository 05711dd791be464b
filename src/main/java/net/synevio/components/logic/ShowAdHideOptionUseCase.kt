/*
 * Turns each feature-config emission from AppConfigRepository into whether ads offer a hide
 * option, as a map for a list of ad types or a Boolean for one type. Both overloads use the same
 * precedence. If supportsPur is off, the result is false. Otherwise, if showHideOptionForAllAds is
 * true, the result is true. Otherwise a per-tile flag decides, where a null config or a null flag
 * counts as true.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.common.AdType

class ShowAdHideOptionUseCase(
    private val appConfigRepository: AppConfigRepository
) {
    /**
     * Each distinct ad type gets one key, and duplicates simply overwrite with the same value; an
     * empty list emits empty maps.
     */
    operator fun invoke(adTypes: List<AdType>): Flow<Map<AdType, Boolean>> {
        return appConfigRepository.featureConfig.map { appConfig ->
            buildMap {
                // This sits inside map, so BaseFazApp's config is read again on every repository
                // emission, not once per invoke call.
                if (!BaseFazApp.instance.config.adsAndTracking.supportsPur) {
                    adTypes.forEach { put(it, false) }
                } else {
                    // The comparison with true lets a null config fall through to the per-tile
                    // lookup instead of failing.
                    if (appConfig?.showHideOptionForAllAds == true) {
                        adTypes.forEach { put(it, true) }
                    } else {
                        // Example: with a null config, IQ_AD_TILE_1 maps to true through the elvis
                        // default, while a type outside the five listed maps to false, because the
                        // else branch is a non-null false.
                        adTypes.forEach {
                            put(
                                it, when (it) {
                                    AdType.IQ_AD_TILE_1 -> appConfig?.showHideOptionOnIqadTile1
                                    AdType.IQ_AD_TILE_3 -> appConfig?.showHideOptionOnIqadTile3
                                    AdType.IQ_AD_TILE_4 -> appConfig?.showHideOptionOnIqadTile4
                                    AdType.IQ_AD_TILE_8 -> appConfig?.showHideOptionOnIqadTile8
                                    AdType.IQ_AD_TILE_99 -> appConfig?.showHideOptionOnIqadTile99
                                    else -> false
                                } ?: true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This mirrors the list overload's precedence, so both when blocks must change together or the
     * two overloads will disagree.
     */
    operator fun invoke(adType: AdType): Flow<Boolean> {
        return appConfigRepository.featureConfig.map { appConfig ->
            if (!BaseFazApp.instance.config.adsAndTracking.supportsPur) {
                false
            } else if (appConfig?.showHideOptionForAllAds == true) {
                true
            } else {
                when (adType) {
                    AdType.IQ_AD_TILE_1 -> appConfig?.showHideOptionOnIqadTile1
                    AdType.IQ_AD_TILE_3 -> appConfig?.showHideOptionOnIqadTile3
                    AdType.IQ_AD_TILE_4 -> appConfig?.showHideOptionOnIqadTile4
                    AdType.IQ_AD_TILE_8 -> appConfig?.showHideOptionOnIqadTile8
                    AdType.IQ_AD_TILE_99 -> appConfig?.showHideOptionOnIqadTile99
                    else -> false
                } ?: true
            }
        }
    }
}
