/*
 * Selects or deselects a snack filter by linking or unlinking it through SnacksDataRepository, and
 * returns the repository's Boolean result.
 */
package net.synevio.components.logic

import net.synevio.components.network.model.snacks.SnackFilter

class ToggleSnacksFilterUseCase(
    private val snacksDataRepository: SnacksDataRepository
) {
    suspend operator fun invoke(filter: SnackFilter, select: Boolean): Boolean {
        // A filter without an id never reaches the repository and reports false.
        return if (filter.filterId == null) false
        else if (select) snacksDataRepository.linkSnacksFilter(
            filter.filterId,
            filter.fazObjectId
        )
        else snacksDataRepository.unlinkSnacksFilter(filter.filterId, filter.fazObjectId)
    }
}
