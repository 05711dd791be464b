/*
 * Exposes the repository's profile item flow, which re-emits whenever login or subscription state
 * changes, through an `operator invoke` entry point.
 */
package net.synevio.components.logic.capabilities

import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.capabilities.ProfileItem

class GetProfileItemsUseCase(private val appCapabilitiesRepository: AppCapabilitiesRepository) {
    operator fun invoke(): Flow<List<ProfileItem>> {
        return appCapabilitiesRepository.getProfileItems()
    }
}
