/*
 * Pager screen state is either Loading or Data, which holds the ressort list, the selected
 * ressort, flags for refreshing and scrolling, and an optional dialog and message.
 */
package net.synevio.components.screens.ressorts.state

import net.synevio.components.entities.feed.Ressort

interface RessortPagerScreenState {
    /**
     * As a data object, Loading is a singleton with a readable toString.
     */
    data object Loading : RessortPagerScreenState

    data class Data(
        val refreshing: Boolean,
        val ressorts: List<Ressort>,
        val selectedRessort: String,
        val parentRessortName: String?,
        val showDialog: RessortDialog?,
        val message: String?,
        val scrollToTop: Boolean,
    ) : RessortPagerScreenState
}
