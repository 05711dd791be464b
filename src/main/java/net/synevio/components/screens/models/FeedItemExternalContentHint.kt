/*
 * Shows the external-content hint layout as a feed item and lets the user decline external
 * content. Declining saves the setting and then signals that the ressorts should refresh.
 */
package net.synevio.components.screens.models

import de.renvivex.mvplib.presenter.MVPEventEmitter
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.ressorts.IRefreshRessortEvent

class FeedItemExternalContentHint(darkTheme: Boolean, feedItem: ApiFeedItem, teaserEvents: TeaserEvents?) : FeedItemBase(darkTheme, teaserEvents, feedItem) {
    private val mEventEmitter = object : MVPEventEmitter<IRefreshRessortEvent>() {}
    override fun getLayoutId(): Int {
        return R.layout.item_external_content_hint_feed
    }

    fun declineExternalContent() {
        // Inside the coroutine, the refresh event is emitted only after updateShowExternalContent
        // returns.
        scope.launch {
            // store the opt-out, then reload the ressorts
            settingsRepository.updateShowExternalContent(false)
            mEventEmitter.events.onRefreshRessorts()
        }
    }
}
