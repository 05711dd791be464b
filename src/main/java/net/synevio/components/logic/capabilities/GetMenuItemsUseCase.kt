/*
 * Turns the selectable ressorts, the user's permissions and the caller's expansion states into a
 * menu parameter, then hands that parameter to the repository to build the menu. Changes in
 * permissions or expansion states rebuild the menu.
 */
package net.synevio.components.logic.capabilities

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.capabilities.parameter.MenuItemParameter
import net.synevio.components.screens.menu.MenuItem

class GetMenuItemsUseCase(
    private val newsRepository: NewsRepository,
    private val userStateRepository: UserStateRepository,
    private val appCapabilitiesRepository: AppCapabilitiesRepository
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun invoke(
        expansionStates: Flow<Map<String, Boolean>>,
    ): Flow<List<MenuItem>> {
        return combine(
            flowOf(newsRepository.allSelectableRessorts),
            userStateRepository.getUserPermissions(),
            expansionStates
        ) { ressorts, userPermissions, expansionStates ->
            MenuItemParameter(
                ressorts,
                userPermissions.contains(FazPermission.READ_PAID_CONTENT),
                userPermissions.contains(FazPermission.PREMIUM_BRIEFINGS),
                expansionStates
            )
        }.transformLatest {
            // `transformLatest` cancels collection of the previous repository flow as soon as a
            // newer parameter arrives, so only the menu for the latest state is emitted.
            emitAll(appCapabilitiesRepository.getMenuItems(it))
        }
    }


}
