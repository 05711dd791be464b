/*
 * Asks the snacks repository to reorder a section's item IDs and returns its IDs, or the input IDs
 * when the result or its ID list is null.
 */
package net.synevio.components.logic

import net.synevio.components.network.model.snacks.MarketOfferItems

class ReorderInsetWidgetItemsUseCase(
    private val snacksDataRepository: SnacksDataRepository
) {

    suspend operator fun invoke(
        ressortId: String?,
        itemIds: List<String>?
    ): List<String>? {
        val items = MarketOfferItems(ressortId, itemIds)
        return snacksDataRepository.reorderMarketOfferItems(items)?.itemIds ?: itemIds
    }
}
