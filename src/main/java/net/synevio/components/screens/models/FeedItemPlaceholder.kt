/*
 * Models a placeholder feed entry shown instead of external content. Its text is an HTML string
 * resource rendered as styled text. allowExternalContent stores the user's consent and then asks
 * ressorts to refresh through an event emitter.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.launch
import de.renvivex.mvplib.presenter.MVPEventEmitter
import net.synevio.components.R
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.ressorts.IRefreshRessortEvent

class FeedItemPlaceholder(
    isDarkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?
) : FeedItemBase(isDarkTheme, teaserEvents, feedItem) {

    private val mEventEmitter = object : MVPEventEmitter<IRefreshRessortEvent>() {}

    @LayoutRes
    override fun getLayoutId() = R.layout.item_placeholder_feed

    fun getPlaceholderText(context: Context): Spanned {
        return Html.fromHtml(
            context.getString(R.string.external_content_placeholder_info),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    fun allowExternalContent() {
        scope.launch {
            // Runs before the refresh event inside the same coroutine, so the refresh is requested
            // only after this update call returns.
            settingsRepository.updateShowExternalContent(true)
            mEventEmitter.events.onRefreshRessorts()
        }
    }
}
