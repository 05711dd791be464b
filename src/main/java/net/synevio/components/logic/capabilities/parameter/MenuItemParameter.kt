/*
 * Groups ressorts, two read-permission flags and string-keyed expansion states into one value.
 */
package net.synevio.components.logic.capabilities.parameter

import net.synevio.components.logic.models.RessortItem

data class MenuItemParameter(
    val ressorts: List<RessortItem>,
    val userCanReadFazPlus: Boolean,
    val userCanReadPremium: Boolean,
    val expansionStates: Map<String, Boolean>
)
