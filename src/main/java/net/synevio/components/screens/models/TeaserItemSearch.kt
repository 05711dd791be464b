/*
 * A search-result teaser that adapts a Snacks article into an ApiArticleBase carrying its id,
 * title, introduction and tag, with dark theme off. It shows a premium label for PREMIUM_BRIEFINGS
 * articles and takes its square image from the article's teaser illustration.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.network.model.news.ApiArticleBase
import net.synevio.components.screens.TeaserEvents

class TeaserItemSearch(article: Article.Snacks, teaserEvents: TeaserEvents) :
    TeaserItemBase(ApiArticleBase(article.id, article.title, article.introduction, tag = article.tag), false, teaserEvents) {

    /**
     * The original article is kept because the base class stores only the converted
     * ApiArticleBase.
     */
    private val snacksArticle = article

    override fun getLayoutId(): Int = R.layout.item_teaser_search

    override val showPremiumLabel = snacksArticle.requiredPermission == FazPermission.PREMIUM_BRIEFINGS

    override fun getImageUrl(width: Float): String? {
        return snacksArticle.teaserIllustration
            ?.image
            ?.getUrl(
                Image.Ratio.ONE_BY_ONE,
                width.toInt(),
            )
    }
}
