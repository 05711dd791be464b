/*
 * Builds the detail-screen item for an article's related articles by wrapping each related article
 * in a TeaserItemRelatedArticle. Each wrapper gets the theme flag and the shared TeaserEvents, and
 * the wrappers are collected in an observable list.
 */
package net.synevio.components.screens.models

import androidx.databinding.ObservableArrayList

import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement
import net.synevio.components.screens.TeaserEvents

class DetailItemRelatedArticles(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement,
    teaserEvents: TeaserEvents
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    var teasers = ObservableArrayList<TeaserItemRelatedArticle>()

    init {
        // Teasers keep the order of relatedArticles, and an empty list leaves teasers empty.
        article.relatedArticles.forEach { relatedArticle ->
            val teaserItemRelatedArticle = TeaserItemRelatedArticle(relatedArticle, darkTheme, teaserEvents)
            teasers.add(teaserItemRelatedArticle)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_detail_related_articles
}
