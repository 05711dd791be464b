/*
 * Merges ten flows into one stream of SnacksFiltersScreenState. It emits a new state each time any
 * source emits, but only after every source has emitted at least once. The order of the array is
 * the contract: each index is cast to one constructor argument, so callers must pass the flows in
 * exactly that order.
 */
package net.synevio.components.screens.snacksfilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.snacksfilter.uiModels.UiFilterGroup

/**
 * Combines the ten screen flows into a single [SnacksFiltersScreenState].
 */
@Suppress("UNCHECKED_CAST")
internal class SnacksFiltersViewModelSpecialCombineFlow(
    private val flows: Array<Flow<*>>
) : Flow<SnacksFiltersScreenState> {
    /**
     * The combine call rebuilds the state from the latest value of every flow. If fewer than ten
     * flows are passed, reading it[9] throws, and an emission of the wrong type fails at its cast.
     */
    override suspend fun collect(collector: FlowCollector<SnacksFiltersScreenState>) = combine(*flows) {
        // Only indexes 7 and 8 may hold null. A null at any other index fails its non-null cast.
        // The List casts are unchecked, so a wrong element type only shows up when an element is
        // read.
        SnacksFiltersScreenState(
            it[0] as Boolean, // loggedIn
            it[1] as List<UiFilterGroup>, // filterGroups
            it[2] as List<SnackFilter>, // selectedFilters
            it[3] as List<SnackFilter>, // unselectedFilters
            it[4] as Boolean, // loadingSelectedFilters
            it[5] as Boolean, // loadingUnselectedFilters
            it[6] as Boolean, // loadingMoreItems
            it[7] as FeatureWallType?, // showFeatureWall
            it[8] as String?, // errorMessage
            it[9] as Int, // selectedPage
        )
    }.collect(collector)
}
