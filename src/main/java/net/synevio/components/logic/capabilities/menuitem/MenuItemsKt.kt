@file:JvmName("MenuItemsKt")

package net.synevio.components.logic.capabilities.menuitem

/**
 * Builds a [MenuItems] list
 * @param builderAction a lambda defining the action to add items to this [MenuItems] list instance
 */
fun buildMenuItems(builderAction: MenuItems.() -> Unit): MenuItems {
    // The list starts empty, so the call order inside builderAction sets the menu order.
    return MenuItems(mutableListOf()).apply(builderAction)
}
