package net.synevio.components.logic.capabilities.parameter

import net.synevio.components.logic.models.RessortItem

/**
 * Both keys and values of expansionStates are nullable, so lookups must handle null.
 */
data class MenuItemParameter(
    val ressorts: List<RessortItem>,
    val userCanReadFazPlus: Boolean,
    val userCanReadPremium: Boolean,
    val expansionStates: Map<String, Boolean>
)
