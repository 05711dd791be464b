package net.synevio.components.logic.capabilities.menuitem

import net.synevio.components.screens.menu.MenuItem

/**
 * Mutable list of menu items, delegating to [baseList]
 */
data class MenuItems internal constructor(private val baseList: MutableList<MenuItem>) : MutableList<MenuItem> by baseList
