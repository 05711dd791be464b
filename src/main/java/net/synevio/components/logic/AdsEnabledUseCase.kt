/*
 * Decides whether ads should show by merging two boolean flows, one from the user's permissions
 * and one from an easter egg setting.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.synevio.components.entities.user.FazPermission

class AdsEnabledUseCase(
    private val userStateRepository: UserStateRepository,
    private val easterEggRepository: EasterEggRepository,
) {
    operator fun invoke(): Flow<Boolean> {
        val noAdsPermission = userStateRepository.hasPermission(FazPermission.NO_ADS)
        val areAdsDisabledEasterEgg = easterEggRepository.areAdsDisabled()
        // combine emits only after both flows have emitted, then again on each change; for
        // example, no NO_ADS permission and egg off gives true, and either one set gives false.
        return combine(
            noAdsPermission,
            areAdsDisabledEasterEgg
        ) { noAdsPermissionGranted, areAdsDisabledEasterEgg ->
            noAdsPermissionGranted.not() && areAdsDisabledEasterEgg.not()
        }
    }
}
