/*
 * Binds an article's video header on the detail screen, keeping the DetailItemHeader constructor
 * state and adding a source label plus a flag that hides the caption area.
 */
package net.synevio.components.screens.models

import android.content.Context
import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement
import net.synevio.components.screens.articledetail.events.IUserStatusEvents

class DetailItemVideoHeader(
        article: Article,
        darkTheme: Boolean,
        articleBlocked: Boolean,
        contentElement: ContentElement?,
        userStatusEvents: IUserStatusEvents
) : DetailItemHeader(article, darkTheme, articleBlocked, contentElement, userStatusEvents) {

    override fun getLayoutId() = R.layout.item_detail_video_header

    /**
     * The header content's source wins over the article's own source, and with neither present the
     * label is built with empty text.
     */
    fun getSource(context: Context): String {
        val source = article.header?.content?.source ?: article.source ?: ""
        return context.getString(R.string.article_video_source, source)
    }

    /**
     * True only when all three fields are null or empty, so any one non-empty value keeps the
     * caption visible.
     */
    val isCaptionHidden: Boolean
        get() =
            article.teaser?.image?.caption.isNullOrEmpty() && article.header?.content?.source.isNullOrEmpty() && article.teaser?.image?.source.isNullOrEmpty()

}
