/*
 * Wraps a snack filter as a removable list entry, exposing display values and passing removal to
 * the given callback.
 */
package net.synevio.components.screens.models.snacks

import net.synevio.components.network.model.snacks.CroppingType
import net.synevio.components.network.model.snacks.SnackFilter

data class SnacksFilterRemoveItem(
    val snackFilter: SnackFilter,
    val darkTheme: Boolean,
    private val onItemClick: () -> Unit,
) {
    val imageUrl: String? = snackFilter.image?.imageUrl
    val filterName: String? = snackFilter.title
    /**
     * Rounded images get 50; any other cropping or a null image gives 0.
     */
    val cornerRadius = when (snackFilter.image?.croppingType) {
        CroppingType.ROUNDED -> 50
        else -> 0
    }
    val filterId = snackFilter.filterId

    fun removeSnacksFilter() {
        onItemClick()
    }
}
