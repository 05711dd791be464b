/*
 * Contract for the navigation and profile content the app offers: bottom bar, side menu and
 * profile entries arrive as flows, while My FAZ tabs come back as a plain list.
 */
package net.synevio.components.logic.capabilities

import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.capabilities.parameter.MenuItemParameter
import net.synevio.components.logic.models.capabilities.BottomNavigationItem
import net.synevio.components.logic.models.capabilities.MyFazTab
import net.synevio.components.logic.models.capabilities.ProfileItem
import net.synevio.components.screens.menu.MenuItem

interface AppCapabilitiesRepository {
    fun getBottomNavigationItems(): Flow<List<BottomNavigationItem>>
    fun getMenuItems(param: MenuItemParameter): Flow<List<MenuItem>>
    /**
     * Synchronous, unlike the other three members, so callers get one fixed answer rather than
     * updates.
     */
    fun getMyFazTabs(): List<MyFazTab>
    fun getProfileItems(): Flow<List<ProfileItem>>
}
