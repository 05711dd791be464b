/*
 * Holds the HTML of one content element for an article detail row, worked out once at
 * construction.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement
import net.synevio.components.network.model.ContentType
import net.synevio.components.util.html.HtmlHelper

class DetailItemHtml(
        article: Article,
        darkTheme: Boolean,
        articleBlocked: Boolean,
        contentElement: ContentElement
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    override fun getLayoutId() = R.layout.item_detail_html
    val html: String?

    init {
        // Null or blank markup becomes null. Only HTML_VIDEO elements go through
        // HtmlHelper.wrapContent; every other type keeps its markup as given.
        html = if (contentElement.html.isNullOrBlank()) {
            null
        } else {
            if (ContentType.HTML_VIDEO == contentElement.type) HtmlHelper.wrapContent(contentElement.html) else contentElement.html
        }
    }
}
