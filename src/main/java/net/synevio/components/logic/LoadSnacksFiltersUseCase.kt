/*
 * Loads snack filters for every search tag concurrently and maps each tag to its filter list.
 */
package net.synevio.components.logic

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import net.synevio.components.network.model.snacks.SnackFilter

class LoadSnacksFiltersUseCase(private val snacksDataRepository: SnacksDataRepository) {
    suspend operator fun invoke(searchTags: Set<String>): Map<String, List<SnackFilter>> {
        return coroutineScope {
            val filters = searchTags.map { tag ->
                async {
                    // A null response or missing filter list becomes empty, so every tag gets a
                    // non-null entry.
                    snacksDataRepository.loadFiltersWithTag(tag)?.snacksFilters ?: emptyList()
                }
            }
            searchTags.zip(filters.awaitAll()).toMap()
        }
    }
}
