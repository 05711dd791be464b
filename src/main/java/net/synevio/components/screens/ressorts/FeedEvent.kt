/*
 * Defines the closed set of events a feed screen can emit, split into two sealed groups so a
 * handler can branch on the group first and then exhaustively on each case. Data classes carry a
 * payload such as an article id, a link or a page position, while data objects carry none.
 */
package net.synevio.components.screens.ressorts

import net.synevio.components.entities.common.AdType
import net.synevio.components.entities.common.Link
import net.synevio.components.entities.feed.RessortChangeGesture
import net.synevio.components.logic.models.RessortSelection

sealed interface FeedEvent {

    sealed interface Ressort : FeedEvent {
        data class HideAd(val adType: AdType) : Ressort
        data class ToggleSnacksFilter(val filterId: Int) : Ressort
        data object SnacksPageChange : Ressort
        data object SnacksWidgetView : Ressort
        data class TogglePodcastPlayback(val articleId: String): Ressort
    }

    /**
     * Pager-specific events.
     */
    sealed interface Pager : FeedEvent {
        data object HideNewArticlesWidget : Pager
        /**
         * articleIds defaults to an empty list, so a caller opening a single article can leave it
         * out.
         */
        data class OpenArticle(val articleId: String, val articleIds: List<String> = emptyList()) : Pager
        data class OpenLink(val link: Link) : Pager
        data object OpenSnacksSettings : Pager
        data class OpenUrl(val url: String) : Pager
        data class OpenRessort(val ressortSelection: RessortSelection) : Pager
        data object DismissDialog : Pager
        data object ScrollToTopConsumed : Pager
        data object Reload : Pager
        data class Navigation(val navTarget: NavTarget) : Pager
        data class ShowMessage(val message: String) : Pager
        data class ShowContextMenu(val articleId: String) : Pager
        /**
         * ressortChangeGesture is nullable, so a page selection can be reported without any
         * gesture attached.
         */
        data class OnPageSelected(
            val position: Int,
            val ressortChangeGesture: RessortChangeGesture?,
        ) : Pager
    }
}
