/*
 * Closed set of user events for the snacks filter screen, each variant carrying only the data its
 * event needs.
 */
package net.synevio.components.screens.snacksfilter

import net.synevio.components.network.model.snacks.FilterGroup

sealed interface Action {

    /**
     * Pairs the filter id with the requested selection flag.
     */
    data class OnFilterClick(
        val filterId: Int,
        val select: Boolean,
    ) : Action

    data object OnLoginClick : Action

    data object OnRegisterClick : Action

    data class OnPageSelected(val page: Int) : Action

    data class OnGroupClick(val group: FilterGroup) : Action

    data class LoadMoreItems(val page: Int) : Action
}
