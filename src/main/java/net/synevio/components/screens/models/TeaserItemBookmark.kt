package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.network.model.news.ApiArticleBase

class TeaserItemBookmark(
    article: Article.Basic,
    darkTheme: Boolean,
    private val onRemoveBookmark: (articleId: String) -> Unit,
    private val onItemClicked: (TeaserItemBase) -> Unit
): TeaserItemBase(ApiArticleBase(article.id, article.title, article.introduction), darkTheme) {

    override fun getLayoutId(): Int = R.layout.item_teaser_bookmark

    /**
     * Only the id is passed, so removal needs no reference to this item.
     */
    fun onBookmarkClicked() {
        onRemoveBookmark(article.id)
    }

    override fun onItemClicked() {
        onItemClicked(this)
    }
}
