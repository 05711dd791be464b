/*
 * Reuses the sub-section grid for new articles but always shows the action button, labelled to
 * hide new items, and on click asks teaserEvents to hide the section, which does nothing when
 * teaserEvents is null.
 */
package net.synevio.components.screens.models

import android.content.Context
import net.synevio.components.R
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents

open class FeedItemSubSectionNewArticles(
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?
) : FeedItemSubSection(darkTheme, feedItem, teaserEvents) {

    override val showButton: Boolean = true

    override fun onActionButtonClicked(context: Context) {
        teaserEvents?.onHideSubSectionNewArticles(context)
    }

    override fun getButtonLabel(context: Context): String = context.getString(R.string.feed_hide_new_items)

}
