/*
 * Forwards to the repository's bottom navigation flow, giving callers a single entry point that
 * does not depend on the repository type.
 */
package net.synevio.components.logic.capabilities

import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.capabilities.BottomNavigationItem

class GetBottomNavigationItemsUseCase(private val appCapabilitiesRepository: AppCapabilitiesRepository) {
    fun invoke(): Flow<List<BottomNavigationItem>> {
        return appCapabilitiesRepository.getBottomNavigationItems()
    }
}
