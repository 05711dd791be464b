/*
 * Detail-screen item for one text content element of an article; it hands the element to the base
 * class and only supplies its own layout.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement

class DetailItemText(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    override fun getLayoutId() = R.layout.item_detail_text
}
