package net.synevio.components.screens.snacksfilter.uiModels

import net.synevio.components.network.model.snacks.FilterGroup

/**
 * A filter group as the filter screen shows it: the group and whether its chip is checked.
 */
data class UiFilterGroup(
    val info: FilterGroup,
    val isSelected: Boolean,
)
