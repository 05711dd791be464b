/*
 * Single-ressort screen state is either Loading or Data holding feed items, an optional playing
 * article id and a scroll flag.
 */
package net.synevio.components.screens.ressorts.state

interface RessortScreenState {
    data object Loading : RessortScreenState

    data class Data(
        val items: List<UiFeedItem>,
        val playingArticleId: String?,
        val scrollToTop: Boolean,
    ) : RessortScreenState
}
