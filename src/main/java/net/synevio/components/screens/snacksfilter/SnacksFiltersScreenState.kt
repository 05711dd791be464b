/*
 * Immutable snapshot of what the filter screen shows. Selected and unselected filter lists load
 * separately, each with its own loading flag, and a null featureWallType or errorMessage means
 * neither is set.
 */
package net.synevio.components.screens.snacksfilter

import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.snacksfilter.uiModels.UiFilterGroup

data class SnacksFiltersScreenState(
    val loggedIn: Boolean,
    val filterGroups: List<UiFilterGroup>,
    val selectedFilters: List<SnackFilter>,
    val unselectedFilters: List<SnackFilter>,
    val loadingSelectedFilters: Boolean,
    val loadingUnselectedFilters: Boolean,
    val loadingMoreItems: Boolean,
    val featureWallType: FeatureWallType?,
    val errorMessage: String?,
    val selectedPage: Int,
)
